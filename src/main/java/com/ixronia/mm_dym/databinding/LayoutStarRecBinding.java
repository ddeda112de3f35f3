/*
 * Binds a layout whose LinearLayout root must contain one RecyclerView, recView, and exposes it
 * along with the root.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStarRecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recView;

  /**
   * The constructor is private, so bind is the only way to obtain a binding, and it has always
   * found recView first.
   */
  private LayoutStarRecBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStarRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attachment happens below, so bind gets the
    // layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131558758, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarRecBinding bind(@NonNull View rootView) {
    // The lookup result is assigned to a RecyclerView, so a view of another class under this id
    // throws ClassCastException. A missing view throws NullPointerException naming the resource.
    RecyclerView recView = ViewBindings.findChildViewById(rootView, 2131362713);
    if (recView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362713)));
    }

    // The cast throws ClassCastException unless the bound root is a LinearLayout.
    return new LayoutStarRecBinding((LinearLayout) rootView, recView);
  }
}
