/*
 * Holds typed references to the four views of the activity_explain_banner layout, whose top view
 * is a RelativeLayout. Both inflate overloads build the layout, and bind then looks up back,
 * banner, recIndex and status_bar in that order. If all are found, bind returns the holder through
 * the private constructor. Otherwise it throws a NullPointerException naming the first id that is
 * absent.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixronia.mm_dym.R;

public final class ActivityExplainBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final RecyclerView recIndex;

  @NonNull
  public final View statusBar;

  /**
   * Called only by bind, after each of the four lookups has returned a view.
   */
  private ActivityExplainBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager2 banner, @NonNull RecyclerView recIndex, @NonNull View statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.recIndex = recIndex;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so the root carries no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself. Attaching happens below only on request and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_explain_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainBannerBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      // banner is found as a ViewPager2 and recIndex as a RecyclerView. Their ids must refer to
      // those types in the layout.
      ViewPager2 banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.recIndex;
      RecyclerView recIndex = ViewBindings.findChildViewById(rootView, id);
      if (recIndex == null) {
        break missingId;
      }

      // The statusBar field comes from the id status_bar.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The top view must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityExplainBannerBinding((RelativeLayout) rootView, back, banner, recIndex,
          statusBar);
    }
    // Turns the numeric id into its package:type/name form, for example one ending in
    // id/status_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
