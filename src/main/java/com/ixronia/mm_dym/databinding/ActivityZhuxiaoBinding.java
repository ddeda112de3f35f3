/*
 * Gives typed access to the views of the activity_zhuxiao layout: one EditText and three TextViews
 * under a LinearLayout root. Both inflate overloads inflate the layout and then call bind. bind
 * looks up the four required ids in turn and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityZhuxiaoBinding implements ViewBinding {
  /**
   * The root, exposed through getRoot; it is the same view object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edMark;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView num;

  private ActivityZhuxiaoBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull EditText edMark, @NonNull TextView info, @NonNull TextView num) {
    this.rootView = rootView;
    this.commit = commit;
    this.edMark = edMark;
    this.info = info;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhuxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhuxiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhuxiaoBinding bind(@NonNull View rootView) {
    // Rewritten before each of the four lookups, so on a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ed_mark;
      EditText edMark = ViewBindings.findChildViewById(rootView, id);
      if (edMark == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Reached only after commit, ed_mark, info and num were all found. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityZhuxiaoBinding((LinearLayout) rootView, commit, edMark, info, num);
    }
    // Example: if commit and ed_mark are found but info is not, id equals R.id.info and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
