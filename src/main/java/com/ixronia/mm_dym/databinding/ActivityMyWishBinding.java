/*
 * Binds a LinearLayout-rooted layout holding two images, four text views, two inner linear layouts
 * and a RecyclerView, and exposes each as a final field. Both inflate methods end in bind, which
 * looks up the nine children one after another. At the first missing one it leaves through a
 * labeled break and raises an exception that names it. Only when all nine are found is the private
 * constructor called, so the fields are never null on a built instance. getRoot hands back the
 * exact view passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TextView more;

  /**
   * The binding only holds this RecyclerView, so the caller must set its adapter and layout
   * manager before it shows anything.
   */
  @NonNull
  public final RecyclerView recView2;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView timeTv;

  private ActivityMyWishBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull TextView infoTv, @NonNull LinearLayout layContent,
      @NonNull LinearLayout layMain, @NonNull TextView more, @NonNull RecyclerView recView2,
      @NonNull TextView share, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.infoTv = infoTv;
    this.layContent = layContent;
    this.layMain = layMain;
    this.more = more;
    this.recView2 = recView2;
    this.share = share;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination here that never
    // touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The number is the layout resource to inflate. attachToRoot is always false, so the method
    // gets the layout's own root back rather than the parent.
    View root = inflater.inflate(2131558462, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131362301;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = 2131362302;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = 2131362330;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = 2131362360;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = 2131362369;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = 2131362544;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = 2131362715;
      RecyclerView recView2 = ViewBindings.findChildViewById(rootView, id);
      if (recView2 == null) {
        break missingId;
      }

      id = 2131362796;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = 2131362928;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several views
      // share a type, such as the four TextViews, so a swapped pair would still compile and bind
      // the wrong view to a field.
      return new ActivityMyWishBinding((LinearLayout) rootView, img1, img2, infoTv, layContent,
          layMain, more, recView2, share, timeTv);
    }
    // For example, if img1 and img2 are found but infoTv is not, the break leaves id at infoTv's
    // value and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
