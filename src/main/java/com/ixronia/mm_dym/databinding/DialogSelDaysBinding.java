/*
 * Inflates or wraps the dialog_sel_days view tree and returns typed references to its close image,
 * commit text and two WheelView children. Both inflate overloads funnel into bind, which resolves
 * the four ids in a fixed order and returns a binding only when every one is found, so a partly
 * filled binding cannot be produced.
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
import com.wx.wheelview.widget.WheelView;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_sel_days, a LinearLayout root holding close, commit, wheel1 and
 * wheel2.
 */
public final class DialogSelDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  private DialogSelDaysBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull WheelView wheel1, @NonNull WheelView wheel2) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true path calls
   * parent.addView.
   */
  @NonNull
  public static DialogSelDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root itself rather
    // than parent, which is what bind needs as its LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_sel_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelDaysBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // The wheels are checked after close and commit, so when several views are missing the error
      // names the earliest one in this order.
      id = R.id.wheel1;
      WheelView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      WheelView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed, and the cast expects the layout
      // root to be a LinearLayout.
      return new DialogSelDaysBinding((LinearLayout) rootView, close, commit, wheel1, wheel2);
    }
    // id still holds the lookup that failed; for example, if only wheel2 is absent, the message
    // ends with its resource name in package:id/wheel2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
