/*
 * Inflates or wraps the dialog_wish view tree and exposes three image views (close, img and
 * title_img) and the info and name text views as typed fields. The inflate overloads create the
 * tree and pass it to bind. bind checks the five ids in order and either returns a complete
 * binding or throws for the first one absent.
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
 * Binding for R.layout.dialog_wish, a LinearLayout root holding close, img, info, name and
 * title_img.
 */
public final class DialogWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView titleImg;

  private DialogWishBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView img, @NonNull TextView info, @NonNull TextView name,
      @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.close = close;
    this.img = img;
    this.info = info;
    this.name = name;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the new root, not parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // img is checked second, right after close, so if it and a later view are both missing, img
      // is the one reported.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null views, and the root is
      // cast to LinearLayout to match the field type.
      return new DialogWishBinding((LinearLayout) rootView, close, img, info, name, titleImg);
    }
    // For instance, a missing info view leaves id as R.id.info, and the message then ends with its
    // resource name in package:id/info form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
