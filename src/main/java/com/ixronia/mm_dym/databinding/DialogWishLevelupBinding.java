/*
 * Holds typed references to the eight required views of the dialog_wish_levelup layout and its
 * RelativeLayout root. The inflate overloads parse the layout and call bind; bind looks each view
 * up by ID in a fixed order and either passes all eight to the private constructor or throws,
 * naming the first ID that could not be found. Fields are final and public and are set once.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class DialogWishLevelupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView info;

  /**
   * layAd is declared FrameLayout while layInfo is a LinearLayout; the layout must use these
   * classes or the lookups in bind fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout layAd;

  @NonNull
  public final LinearLayout layInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num1;

  private DialogWishLevelupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView img, @NonNull ImageView img1, @NonNull TextView info,
      @NonNull FrameLayout layAd, @NonNull LinearLayout layInfo, @NonNull TextView name,
      @NonNull TextView num1) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
    this.img1 = img1;
    this.info = info;
    this.layAd = layAd;
    this.layInfo = layInfo;
    this.name = name;
    this.num1 = num1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishLevelupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the layout's root element are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishLevelupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if any, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_wish_levelup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishLevelupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // R.id.img and R.id.img_1 are distinct IDs and both are required; the order close, img,
      // img_1, info, lay_ad, lay_info, name, num_1 decides which one a failure reports.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lay_ad;
      FrameLayout layAd = ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.lay_info;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Last check; passing it means all eight views were found and the object can be built.
      id = R.id.num_1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      return new DialogWishLevelupBinding((RelativeLayout) rootView, close, img, img1, info, layAd,
          layInfo, name, num1);
    }
    // The int ID is turned into its resource name only on failure, so that cost is paid just when
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
