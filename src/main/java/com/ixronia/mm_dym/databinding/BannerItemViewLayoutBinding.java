/*
 * Binds a RelativeLayout root to its two required children, an ImageView and a TextView, and
 * exposes them as final fields. Both inflate overloads inflate the layout and delegate to bind.
 * bind looks each child up by ID, throws naming the first one missing, and otherwise constructs
 * the binding. The root has no named field and is reached only through getRoot.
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

import com.ixronia.mm_dym.R;

public final class BannerItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerItemImage;

  @NonNull
  public final TextView bannerItemTitleText;

  private BannerItemViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerItemImage, @NonNull TextView bannerItemTitleText) {
    this.rootView = rootView;
    this.bannerItemImage = bannerItemImage;
    this.bannerItemTitleText = bannerItemTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned View is the new root itself; it is added to
    // parent afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(2131558502, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // No cast precedes the lookups here: a root of the wrong type passes both lookups and fails
    // only at the cast in the constructor call.
    missingId: {
      id = R.id.banner_item_image;
      ImageView bannerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemImage == null) {
        break missingId;
      }

      id = R.id.banner_item_title_text;
      TextView bannerItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemTitleText == null) {
        break missingId;
      }

      return new BannerItemViewLayoutBinding((RelativeLayout) rootView, bannerItemImage,
          bannerItemTitleText);
    }
    // With the image present but the title text missing, id is R.id.banner_item_title_text and
    // that resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
