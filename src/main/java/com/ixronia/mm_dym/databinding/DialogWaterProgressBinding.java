/*
 * Inflates or wraps the dialog_water_progress view tree and exposes its commit, info and num text
 * views and a ProgressBar as typed fields. The inflate overloads build the view tree and pass it
 * to bind, which looks up the four ids in order. The binding is built only when all four are
 * present; otherwise a NullPointerException names the first missing id.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_water_progress (WaterProgressDialog), a LinearLayout root holding commit, info, num and progress.
 */
public final class DialogWaterProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView num;

  @NonNull
  public final ProgressBar progress;

  /**
   * All four views must be non-null, and bind is the only caller, checking each view before it
   * gets here.
   */
  private DialogWaterProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView commit, @NonNull TextView info, @NonNull TextView num, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.commit = commit;
    this.info = info;
    this.num = num;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_water_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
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

      // progress is looked up last, so if it and an earlier view are both missing, the error names
      // the earlier one.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new DialogWaterProgressBinding((LinearLayout) rootView, commit, info, num, progress);
    }
    // For example, a layout lacking num gets past commit and info, then throws with num's resource
    // name in package:id/num form appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
