/*
 * Inflates or wraps the dialog_selview view tree and gives typed access to its close image, its
 * commit and title text views and a single WheelView. The one-argument inflate delegates with no
 * parent. The three-argument form inflates and optionally attaches. bind resolves the four
 * children in order and then either builds the binding or throws.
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
 * Binding for R.layout.dialog_selview, a LinearLayout root holding close, commit, title and
 * wheel_view.
 */
public final class DialogSelviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelView;

  private DialogSelviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull TextView title, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.title = title;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the new root rather than parent; attaching, when
    // requested, happens separately through addView.
    View root = inflater.inflate(R.layout.dialog_selview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelviewBinding bind(@NonNull View rootView) {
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

      // title is required like the others, so a layout without it makes bind throw rather than
      // leave the field null.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new DialogSelviewBinding((LinearLayout) rootView, close, commit, title, wheelView);
    }
    // Only the first absent id is reported: if both title and wheel_view were missing, the message
    // names title because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
