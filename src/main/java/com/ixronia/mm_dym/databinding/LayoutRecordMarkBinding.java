/*
 * Binds a small layout whose LinearLayout root must contain one child, mark, which is exposed as a
 * plain View.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRecordMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mark;

  /**
   * The constructor is private, so instances come only from bind after mark has been found.
   */
  private LayoutRecordMarkBinding(@NonNull LinearLayout rootView, @NonNull View mark) {
    this.rootView = rootView;
    this.mark = mark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual addView below decides attachment, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558757, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordMarkBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: the single id is checked and, if it is missing,
    // resolved to its resource name for the exception right here.
    View mark = ViewBindings.findChildViewById(rootView, 2131362501);
    if (mark == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362501)));
    }

    // The cast throws ClassCastException unless the bound root is a LinearLayout.
    return new LayoutRecordMarkBinding((LinearLayout) rootView, mark);
  }
}
