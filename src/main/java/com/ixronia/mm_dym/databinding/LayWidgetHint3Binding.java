/*
 * Wraps a LinearLayout-rooted view tree that exposes no child views, so binding amounts to a null
 * check and a cast. Both inflate overloads build the tree and forward its root to bind.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayWidgetHint3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayWidgetHint3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayWidgetHint3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayWidgetHint3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(2131558743, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayWidgetHint3Binding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard, and it reports a null
    // root as a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout raises ClassCastException at this cast.
    return new LayWidgetHint3Binding((LinearLayout) rootView);
  }
}
