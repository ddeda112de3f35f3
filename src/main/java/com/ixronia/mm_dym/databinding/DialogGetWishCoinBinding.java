/*
 * Binds the dialog_get_wish_coin layout: a LinearLayout root holding the TextViews commit, shop
 * and title_text and a FrameLayout, lay_ad. inflate builds the tree and calls bind. bind finds
 * commit, lay_ad, shop and title_text in that order and throws NullPointerException naming the
 * first absent one; otherwise the private constructor stores the four views as final fields.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_get_wish_coin, a LinearLayout root holding commit, lay_ad, shop
 * and title_text.
 */
public final class DialogGetWishCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * A FrameLayout container filled from lay_ad; this binding adds no children to it.
   */
  @NonNull
  public final FrameLayout layAd;

  @NonNull
  public final TextView shop;

  @NonNull
  public final TextView titleText;

  private DialogGetWishCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull FrameLayout layAd, @NonNull TextView shop, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commit = commit;
    this.layAd = layAd;
    this.shop = shop;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetWishCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetWishCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params, so the result is the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_get_wish_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetWishCoinBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.lay_ad;
      // The declared type is FrameLayout, so a view with id lay_ad of another type fails this
      // assignment with ClassCastException.
      FrameLayout layAd = ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.shop;
      TextView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four views were found, but the cast to LinearLayout still requires the layout root to
      // be one.
      return new DialogGetWishCoinBinding((LinearLayout) rootView, commit, layAd, shop, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, with commit and lay_ad present but shop missing, the message names shop and
    // title_text is not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
