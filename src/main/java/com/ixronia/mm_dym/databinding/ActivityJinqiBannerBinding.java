/*
 * Wraps the activity_jinqi_banner layout, whose top view is itself the only bound view: a
 * RecyclerView. Both inflate overloads build the layout and pass it to bind. bind checks for null
 * and casts the root, with no child lookups.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixronia.mm_dym.R;

public final class ActivityJinqiBannerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, exposed under the name recView.
   */
  @NonNull
  public final RecyclerView recView;

  private ActivityJinqiBannerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinqiBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinqiBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached root. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_jinqi_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinqiBannerBinding bind(@NonNull View rootView) {
    // bind fails fast with a NullPointerException if no root is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, so a top view of any other type throws
    // ClassCastException.
    RecyclerView recView = (RecyclerView) rootView;

    return new ActivityJinqiBannerBinding((RecyclerView) rootView, recView);
  }
}
