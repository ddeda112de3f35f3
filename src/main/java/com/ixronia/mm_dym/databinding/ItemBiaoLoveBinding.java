/*
 * Binds item_biao_love, a LinearLayout root with a ShadowLayout, an ImageView and two TextViews as
 * required children. inflate builds the tree and passes it to bind. bind looks up color, img, name
 * and time in that order, then builds an immutable holder or throws, naming the first missing id.
 * getRoot returns the root that was given to bind.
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
import com.lihang.ShadowLayout;

public final class ItemBiaoLoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id color must be a ShadowLayout or a subclass, because bind assigns the lookup
   * result to that type.
   */
  @NonNull
  public final ShadowLayout color;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemBiaoLoveBinding(@NonNull LinearLayout rootView, @NonNull ShadowLayout color,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.color = color;
    this.img = img;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBiaoLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBiaoLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; any parent given only supplies layout params.
    View root = inflater.inflate(R.layout.item_biao_love, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBiaoLoveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both img and name are absent, the message names img, since it is looked up first and the
    // search stops there.
    missingId: {
      id = R.id.color;
      ShadowLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException here.
      return new ItemBiaoLoveBinding((LinearLayout) rootView, color, img, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
