/*
 * Maps the start password layout's back image, commit text and status bar view into fields fixed
 * at construction. bind checks back, commit and status_bar in that order and throws for the first
 * absent id. Every public field is therefore non-null on a returned object.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.activity_start_password, a LinearLayout root holding back, commit and
 * status_bar.
 */
public final class ActivityStartPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commit;

  /**
   * A plain View, so any widget class carrying the status_bar id satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  /**
   * Private, so construction always goes through the checks in bind.
   */
  private ActivityStartPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView commit, @NonNull View statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.commit = commit;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build LayoutParams for that parent;
   * addView then attaches the root when requested, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityStartPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityStartPasswordBinding((LinearLayout) rootView, back, commit, statusBar);
    }
    // Example: if status_bar alone is missing, the message is the fixed prefix followed by a
    // resource name ending in id/status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
