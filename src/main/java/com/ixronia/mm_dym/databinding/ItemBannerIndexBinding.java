/*
 * Binds item_banner_index, a FrameLayout root that holds one required ImageView, index. Both
 * inflate overloads build the tree and pass it to bind, which either returns a holder with that
 * child or throws if it is absent. getRoot hands back the root unchanged.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ItemBannerIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView index;

  /**
   * The constructor is private, so bind is the only path to an instance and index is never null.
   */
  private ItemBannerIndexBinding(@NonNull FrameLayout rootView, @NonNull ImageView index) {
    this.rootView = rootView;
    this.index = index;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching, when asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_banner_index, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, any failure always names index: "Missing required view with ID:
   * com.ixronia.mm_dym:id/index".
   */
  @NonNull
  public static ItemBannerIndexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.index;
      ImageView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException even when index is present.
      return new ItemBannerIndexBinding((FrameLayout) rootView, index);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
