/*
 * Binds the dialog_wish_water2 layout, exposing an ImageView, a FrameLayout and a TextView found
 * under its LinearLayout root. The inflate overloads build the tree and call bind. bind looks the
 * three views up in order and either constructs the binding or throws, naming the first id it
 * could not find.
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

/**
 * Binding for R.layout.dialog_wish_water2, a LinearLayout root holding close, lay_ad and num.
 */
public final class DialogWishWater2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout layAd;

  @NonNull
  public final TextView num;

  private DialogWishWater2Binding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout layAd, @NonNull TextView num) {
    this.rootView = rootView;
    this.close = close;
    this.layAd = layAd;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishWater2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishWater2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled below, so the view handed to bind is the layout root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_wish_water2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishWater2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order is close, lay_ad, num. For example, a tree with close and num but no lay_ad fails with
    // id = R.id.lay_ad, and num is never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lay_ad;
      FrameLayout layAd = ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // All three lookups have passed at this point, which is what the @NonNull fields rely on.
      return new DialogWishWater2Binding((LinearLayout) rootView, close, layAd, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
