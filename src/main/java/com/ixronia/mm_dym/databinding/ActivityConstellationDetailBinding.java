/*
 * Wraps the activity_constellation_detail layout in a holder whose public fields give typed access
 * to its header views, MagicIndicator and ViewPager. bind looks up the child views in a fixed
 * order and stops at the first missing one, so only that id appears in the exception. The root
 * itself is exposed twice, as getRoot and as rel.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixronia.mm_dym.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityConstellationDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView constellation;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Same object as rootView: it is the layout's root, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleSpinner;

  /**
   * Takes views already checked by bind; there is no other way to build an instance.
   */
  private ActivityConstellationDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView constellation, @NonNull ImageView img, @NonNull RelativeLayout layoutTop,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager pager, @NonNull RelativeLayout rel,
      @NonNull View statusbar, @NonNull TextView time, @NonNull TextView titleSpinner) {
    this.rootView = rootView;
    this.back = back;
    this.constellation = constellation;
    this.img = img;
    this.layoutTop = layoutTop;
    this.magicIndicator = magicIndicator;
    this.pager = pager;
    this.rel = rel;
    this.statusbar = statusbar;
    this.time = time;
    this.titleSpinner = titleSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the root is added to parent by hand
    // afterwards, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_constellation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      // Lookups run in the order of the fields; the first null jumps past the return with id still
      // set to that view's id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constellation;
      TextView constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // findChildViewById only searches below rootView, so the root is taken by cast rather than
      // by lookup; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_spinner;
      TextView titleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (titleSpinner == null) {
        break missingId;
      }

      return new ActivityConstellationDetailBinding((RelativeLayout) rootView, back, constellation,
          img, layoutTop, magicIndicator, pager, rel, statusbar, time, titleSpinner);
    }
    // getResourceName turns the id into its package:type/name form, and it can itself throw if the
    // id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
