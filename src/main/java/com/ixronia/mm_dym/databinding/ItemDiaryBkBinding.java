/*
 * Holds typed references to the item_diary_bk layout: a CardView root with an ImageView img, a
 * plain View selBk and an ImageView vip. inflate creates the view tree and passes it to bind. bind
 * checks the three children in order and either builds the binding or throws, naming the first one
 * missing.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ItemDiaryBkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  /**
   * Typed as plain View, so any view class under sel_bk is accepted.
   */
  @NonNull
  public final View selBk;

  @NonNull
  public final ImageView vip;

  private ItemDiaryBkBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull View selBk, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.img = img;
    this.selBk = selBk;
    this.vip = vip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryBkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually when asked; that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_diary_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryBkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID name.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed: img is
    // reported before sel_bk, and sel_bk before vip.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sel_bk;
      View selBk = ViewBindings.findChildViewById(rootView, id);
      if (selBk == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; otherwise it throws
      // ClassCastException.
      return new ItemDiaryBkBinding((CardView) rootView, img, selBk, vip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
