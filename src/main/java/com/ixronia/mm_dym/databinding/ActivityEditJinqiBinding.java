/*
 * Holds typed references to the three views of the activity_edit_jinqi layout, whose top view is a
 * FrameLayout. inflate builds the tree and passes it to bind. bind looks up commit, layWeek and
 * recView in that order, then builds the holder, or throws naming the first id it could not find.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.necer.view.WeekBar;

public final class ActivityEditJinqiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final WeekBar layWeek;

  @NonNull
  public final RecyclerView recView;

  /**
   * Private, so bind is the only way to create the holder, and bind calls it only with all three
   * views present.
   */
  private ActivityEditJinqiBinding(@NonNull FrameLayout rootView, @NonNull TextView commit,
      @NonNull WeekBar layWeek, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.commit = commit;
    this.layWeek = layWeek;
    this.recView = recView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditJinqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditJinqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_edit_jinqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditJinqiBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, for use in the error message.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.layWeek;
      // layWeek must be a WeekBar in the layout for this typed lookup to be usable.
      WeekBar layWeek = ViewBindings.findChildViewById(rootView, id);
      if (layWeek == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivityEditJinqiBinding((FrameLayout) rootView, commit, layWeek, recView);
    }
    // Converts the missing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
