/*
 * Gives typed, non-null access to the eight child views of the dialog_wish_detail layout and to
 * its LinearLayout root. Both inflate overloads parse the layout and pass the root to bind, which
 * looks up each required view by ID, throws naming the first one absent, and otherwise hands all
 * of them to the private constructor. The object only holds the references it was given.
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

public final class DialogWishDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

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
  public final TextView wishTv;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private DialogWishDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView infoTv,
      @NonNull LinearLayout layMain, @NonNull LinearLayout layWish, @NonNull TextView timeTv,
      @NonNull TextView wishTv) {
    this.rootView = rootView;
    this.close = close;
    this.img1 = img1;
    this.img2 = img2;
    this.infoTv = infoTv;
    this.layMain = layMain;
    this.layWish = layWish;
    this.timeTv = timeTv;
    this.wishTv = wishTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and bind
    // receives the layout's own root rather than the parent; attaching is done just below instead.
    View root = inflater.inflate(R.layout.dialog_wish_detail, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view not found: if close
      // and img_1 exist but img_2 does not, id is R.id.img_2 when the block is left.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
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

      id = R.id.wish_tv;
      TextView wishTv = ViewBindings.findChildViewById(rootView, id);
      if (wishTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogWishDetailBinding((LinearLayout) rootView, close, img1, img2, infoTv,
          layMain, layWish, timeTv, wishTv);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/img_2,
    // so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
