/*
 * Gives typed access to the seventeen required views of the dialog_wish_lot layout and its
 * RelativeLayout root, among them parallel pairs suffixed 1 and 2 (bk, close, commit, lay, lot,
 * text). Inflation always goes through bind, which checks the views in field order, stops at the
 * first missing one and throws with its resource name; only a complete set reaches the private
 * constructor. The object holds the references and nothing else.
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

public final class DialogWishLotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bk1;

  @NonNull
  public final ImageView bk2;

  @NonNull
  public final ImageView close1;

  @NonNull
  public final ImageView close2;

  @NonNull
  public final TextView commit1;

  @NonNull
  public final TextView commit2;

  @NonNull
  public final TextView info;

  /**
   * lay1 and lay2 are RelativeLayouts, the same class as the root; they are separate views with
   * their own IDs, checked in bind like the rest.
   */
  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  /**
   * lot1 is an ImageView but lot2 is a TextView, and lotLeft and lotRight differ the same way;
   * code that treats a numbered pair alike must respect these types.
   */
  @NonNull
  public final ImageView lot1;

  @NonNull
  public final TextView lot2;

  @NonNull
  public final ImageView lotLeft;

  @NonNull
  public final TextView lotRight;

  @NonNull
  public final TextView nowNumber;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView top;

  /**
   * Takes seventeen views plus the root in the same order bind resolves them; adding a view to the
   * layout means updating the field, this parameter list, the assignments and bind together.
   */
  private DialogWishLotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bk1,
      @NonNull ImageView bk2, @NonNull ImageView close1, @NonNull ImageView close2,
      @NonNull TextView commit1, @NonNull TextView commit2, @NonNull TextView info,
      @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay2, @NonNull ImageView lot1,
      @NonNull TextView lot2, @NonNull ImageView lotLeft, @NonNull TextView lotRight,
      @NonNull TextView nowNumber, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull ImageView top) {
    this.rootView = rootView;
    this.bk1 = bk1;
    this.bk2 = bk2;
    this.close1 = close1;
    this.close2 = close2;
    this.commit1 = commit1;
    this.commit2 = commit2;
    this.info = info;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lot1 = lot1;
    this.lot2 = lot2;
    this.lotLeft = lotLeft;
    this.lotRight = lotRight;
    this.nowNumber = nowNumber;
    this.text1 = text1;
    this.text2 = text2;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishLotBinding inflate(@NonNull LayoutInflater inflater) {
    // Parses with no parent and no attaching; the caller places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.dialog_wish_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishLotBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order from bk_1 to top; if only now_number and top were absent, id
      // would be R.id.now_number when the block is left.
      id = R.id.bk_1;
      ImageView bk1 = ViewBindings.findChildViewById(rootView, id);
      if (bk1 == null) {
        break missingId;
      }

      id = R.id.bk_2;
      ImageView bk2 = ViewBindings.findChildViewById(rootView, id);
      if (bk2 == null) {
        break missingId;
      }

      id = R.id.close_1;
      ImageView close1 = ViewBindings.findChildViewById(rootView, id);
      if (close1 == null) {
        break missingId;
      }

      id = R.id.close_2;
      ImageView close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.commit_1;
      TextView commit1 = ViewBindings.findChildViewById(rootView, id);
      if (commit1 == null) {
        break missingId;
      }

      id = R.id.commit_2;
      TextView commit2 = ViewBindings.findChildViewById(rootView, id);
      if (commit2 == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.lay_1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lot_1;
      ImageView lot1 = ViewBindings.findChildViewById(rootView, id);
      if (lot1 == null) {
        break missingId;
      }

      id = R.id.lot_2;
      TextView lot2 = ViewBindings.findChildViewById(rootView, id);
      if (lot2 == null) {
        break missingId;
      }

      id = R.id.lot_left;
      ImageView lotLeft = ViewBindings.findChildViewById(rootView, id);
      if (lotLeft == null) {
        break missingId;
      }

      id = R.id.lot_right;
      TextView lotRight = ViewBindings.findChildViewById(rootView, id);
      if (lotRight == null) {
        break missingId;
      }

      id = R.id.now_number;
      TextView nowNumber = ViewBindings.findChildViewById(rootView, id);
      if (nowNumber == null) {
        break missingId;
      }

      // R.id.text1 and R.id.text2 carry no underscore, unlike the other numbered IDs, so they are
      // looked up under those exact names.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Seventeen successful lookups lead here; the cast fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogWishLotBinding((RelativeLayout) rootView, bk1, bk2, close1, close2, commit1,
          commit2, info, lay1, lay2, lot1, lot2, lotLeft, lotRight, nowNumber, text1, text2, top);
    }
    // getResourceName turns the int back into a name such as one ending in id/now_number, making
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
