/*
 * Wraps the dialog_hygiene_time layout in typed fields. inflate builds the tree and delegates to
 * bind. bind finds the close image, the commit text and two MyWheelView children by id, in the
 * order close, commit, wheel_hour, wheel_minute, then builds the instance through the private
 * constructor. If any lookup returns null, bind throws a NullPointerException carrying that id's
 * resource name instead of creating a partial binding.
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
import com.ixronia.mm_dym.widget.MyWheelView;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_hygiene_time, a LinearLayout root holding close, commit,
 * wheel_hour and wheel_minute.
 */
public final class DialogHygieneTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  /**
   * Found under id wheel_hour. bind checks it before wheelMinute, so when both are absent the
   * error names wheel_hour.
   */
  @NonNull
  public final MyWheelView wheelHour;

  @NonNull
  public final MyWheelView wheelMinute;

  private DialogHygieneTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull MyWheelView wheelHour, @NonNull MyWheelView wheelMinute) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHygieneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the root's layout_ attributes then have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHygieneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the root's XML without
    // attaching it. addView below does the attaching and throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_hygiene_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHygieneTimeBinding bind(@NonNull View rootView) {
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

      id = R.id.wheel_hour;
      MyWheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      MyWheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogHygieneTimeBinding((LinearLayout) rootView, close, commit, wheelHour,
          wheelMinute);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
