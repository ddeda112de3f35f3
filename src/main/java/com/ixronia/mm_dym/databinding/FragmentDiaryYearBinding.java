/*
 * Binds the fragment_diary_year layout: bind finds the lay_num LinearLayout, the num1 and num2
 * TextViews and the rec_view RecyclerView under the LinearLayout root, and stores them in final
 * fields. inflate creates the tree and hands it to bind, so both routes run the same presence
 * checks and fail with the first missing id.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class FragmentDiaryYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layNum;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  /**
   * The RecyclerView is only located here; any adapter or layout manager has to be set on it by
   * the code using the binding.
   */
  @NonNull
  public final RecyclerView recView;

  private FragmentDiaryYearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layNum,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.layNum = layNum;
    this.num1 = num1;
    this.num2 = num2;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by inflate, so bind always receives the
    // layout root. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diary_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.lay_num;
      LinearLayout layNum = ViewBindings.findChildViewById(rootView, id);
      if (layNum == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.rec_view;
      // Last of the four checks; reaching the return means every required view was found.
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new FragmentDiaryYearBinding((LinearLayout) rootView, layNum, num1, num2, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
