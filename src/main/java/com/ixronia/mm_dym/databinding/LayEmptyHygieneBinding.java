/*
 * Wraps the lay_empty_hygiene layout, whose binding exposes only its FrameLayout root because no
 * child views are bound. inflate builds the tree, optionally attaches it to a parent, and passes
 * it to bind.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronia.mm_dym.R;

public final class LayEmptyHygieneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayEmptyHygieneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayEmptyHygieneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayEmptyHygieneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only provides layout params. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_empty_hygiene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayEmptyHygieneBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. Casting null succeeds, so
    // this check is what stops a null root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayEmptyHygieneBinding((FrameLayout) rootView);
  }
}
