/*
 * Binds the dialog_wish_sign layout, collecting eight required descendants of its LinearLayout
 * root: three ImageViews, three TextViews and two nested LinearLayouts. Both inflate overloads
 * produce a view tree and delegate to bind. bind either returns a fully populated binding or
 * throws, so code holding an instance can use any field without a null check.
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
 * Binding for R.layout.dialog_wish_sign, a LinearLayout root holding close, commit, img1, img2,
 * info_tv, lay_bottom, lay_main and title.
 */
public final class DialogWishSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final TextView title;

  private DialogWishSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull TextView infoTv, @NonNull LinearLayout layBottom, @NonNull LinearLayout layMain,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.img1 = img1;
    this.img2 = img2;
    this.infoTv = infoTv;
    this.layBottom = layBottom;
    this.layMain = layMain;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides LayoutParams for the root; the root is not yet its
    // child.
    View root = inflater.inflate(R.layout.dialog_wish_sign, parent, false);
    if (attachToParent) {
      // Manual attach happens before bind, so if bind later throws, the incomplete view has
      // already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishSignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step sets id first, then searches. The break carries no value, so id is how the code
    // after the block learns which of the eight lookups failed. For example, if close, commit and
    // img1 exist but img2 does not, id equals R.id.img2 at the break.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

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

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_main;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a different root type throws ClassCastException even
      // after all eight lookups succeeded.
      return new DialogWishSignBinding((LinearLayout) rootView, close, commit, img1, img2, infoTv,
          layBottom, layMain, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
