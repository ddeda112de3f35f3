/*
 * Binds a RelativeLayout root and its two required children, a LinearLayout and a ViewPager, to
 * typed fields. The inflate overloads inflate the layout without attaching it, optionally add it
 * to the parent, and pass the root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one absent, so every instance has both fields set.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

public final class FragmentNewsSubBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerDotLl;

  @NonNull
  public final ViewPager bannerViewPager;

  private FragmentNewsSubBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerDotLl, @NonNull ViewPager bannerViewPager) {
    this.rootView = rootView;
    this.bannerDotLl = bannerDotLl;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsSubBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsSubBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Attaching is done by addView after
    // inflation, not by the inflater.
    View root = inflater.inflate(2131558609, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsSubBannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = 2131361937;
      LinearLayout bannerDotLl = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotLl == null) {
        break missingId;
      }

      // Checked second, so if both children are missing the message names bannerDotLl.
      id = 2131361941;
      ViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both lookups have succeeded.
      return new FragmentNewsSubBannerLayoutBinding((RelativeLayout) rootView, bannerDotLl,
          bannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
