/*
 * Binds a FrameLayout root to five required children: two ImageViews, two TextViews and a
 * LinearLayout. The children are stored once in final fields by the private constructor. Both
 * inflate overloads inflate the layout and hand the root to bind, which can also wrap an existing
 * tree. bind searches for img1, img2, info_tv, lay_main and more in that order and throws at the
 * first one missing.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class BannerWishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView infoTv;

  /**
   * A child found by ID, not the root; the FrameLayout root is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TextView more;

  private BannerWishBinding(@NonNull FrameLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView infoTv, @NonNull LinearLayout layMain,
      @NonNull TextView more) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.infoTv = infoTv;
    this.layMain = layMain;
    this.more = more;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the inflated root rather than parent; the manual addView then
    // honours attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerWishBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup assigns id before searching, so on a break id holds exactly the ID that was not
    // found.
    missingId: {
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root is cast only here, after all five children are found; a root that is not a
      // FrameLayout throws ClassCastException at this step.
      return new BannerWishBinding((FrameLayout) rootView, img1, img2, infoTv, layMain, more);
    }
    // If img1 and img2 are found but info_tv is not, the message carries the resource name of
    // R.id.info_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
