/*
 * Collects the six required views of the dialog_wish_get_blessing layout, rooted at a FrameLayout,
 * into final typed fields. Each inflate path ends in bind, which checks the views in declaration
 * order and either builds the object through the private constructor or throws a
 * NullPointerException carrying the resource name of the first missing ID. Nothing is cached or
 * changed after construction.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ixronia.mm_dym.R;

public final class DialogWishGetBlessingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as the Material ShapeableImageView, so the view under R.id.icon must be of that class or
   * a subclass.
   */
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info1;

  @NonNull
  public final LinearLayout layAdvertising;

  @NonNull
  public final TextView num;

  private DialogWishGetBlessingBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ShapeableImageView icon, @NonNull TextView info, @NonNull TextView info1,
      @NonNull LinearLayout layAdvertising, @NonNull TextView num) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.info = info;
    this.info1 = info1;
    this.layAdvertising = layAdvertising;
    this.num = num;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishGetBlessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishGetBlessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment, if asked for, is done by hand right
    // after.
    View root = inflater.inflate(R.layout.dialog_wish_get_blessing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishGetBlessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Lookups run one after another and stop at the first absent view, so with both icon and num
      // missing, only icon is reported.
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.lay_advertising;
      LinearLayout layAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layAdvertising == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires the root to be a
      // FrameLayout.
      return new DialogWishGetBlessingBinding((FrameLayout) rootView, close, icon, info, info1,
          layAdvertising, num);
    }
    // A label and a local variable live in separate namespaces in Java, so reusing the name
    // missingId here is legal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
