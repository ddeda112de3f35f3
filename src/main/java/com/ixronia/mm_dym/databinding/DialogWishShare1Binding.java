/*
 * Binds the dialog_wish_share1 layout, exposing nine child views under a LinearLayout root: two
 * ImageViews, five TextViews and two nested LinearLayouts. inflate builds the tree and passes it
 * to bind. bind resolves every id in turn, and the private constructor only stores the results, so
 * a returned binding never holds a null field.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_wish_share1, a LinearLayout root holding img1, img2, info_tv,
 * lay_main, lay_wish, time_tv, weixin, wish_tv and wxquan.
 */
public final class DialogWishShare1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layWish;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView weixin;

  @NonNull
  public final TextView wishTv;

  @NonNull
  public final TextView wxquan;

  private DialogWishShare1Binding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView infoTv, @NonNull LinearLayout layMain,
      @NonNull LinearLayout layWish, @NonNull TextView timeTv, @NonNull TextView weixin,
      @NonNull TextView wishTv, @NonNull TextView wxquan) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.infoTv = infoTv;
    this.layMain = layMain;
    this.layWish = layWish;
    this.timeTv = timeTv;
    this.weixin = weixin;
    this.wishTv = wishTv;
    this.wxquan = wxquan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishShare1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the root detached and without parent-derived layout params, for callers
    // that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishShare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only shapes layout params
    // here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.dialog_wish_share1, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent in that case throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishShare1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block lets nine lookups share one exit, and each lookup assigns id before
    // searching. For example, when lay_main is missing, id still holds R.id.lay_main at the break.
    // The error then names that view, not img1 or img2, which were already found.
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

      id = R.id.lay_wish;
      LinearLayout layWish = ViewBindings.findChildViewById(rootView, id);
      if (layWish == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weixin;
      TextView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.wish_tv;
      TextView wishTv = ViewBindings.findChildViewById(rootView, id);
      if (wishTv == null) {
        break missingId;
      }

      id = R.id.wxquan;
      TextView wxquan = ViewBindings.findChildViewById(rootView, id);
      if (wxquan == null) {
        break missingId;
      }

      return new DialogWishShare1Binding((LinearLayout) rootView, img1, img2, infoTv, layMain,
          layWish, timeTv, weixin, wishTv, wxquan);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
