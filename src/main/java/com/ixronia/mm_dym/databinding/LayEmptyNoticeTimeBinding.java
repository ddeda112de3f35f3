/*
 * Wraps the lay_empty_notice_time layout, whose binding exposes nothing but its LinearLayout root.
 * inflate builds the tree, optionally attaches it to a parent, and hands it to bind.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronia.mm_dym.R;

public final class LayEmptyNoticeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayEmptyNoticeTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEmptyNoticeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayEmptyNoticeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent shapes only the layout params. The manual addView below needs
    // a non-null parent whenever attaching is requested.
    View root = inflater.inflate(R.layout.lay_empty_notice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEmptyNoticeTimeBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView and a null cast would pass, so this explicit check is what
    // rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayEmptyNoticeTimeBinding((LinearLayout) rootView);
  }
}
