/*
 * Gives typed access to the views of the activity_wish_shop layout, whose root is a
 * NestedScrollView. The inflate overloads build the tree and pass its root to bind. bind looks up
 * thirteen required children in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find. Fields are final and set once by the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityWishShopBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because that is this layout's root. getRoot returns it with that
   * type, so callers can use its scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final TextView his;

  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final RelativeLayout layMenu;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final LinearLayout shopMenu1;

  @NonNull
  public final LinearLayout shopMenu2;

  @NonNull
  public final LinearLayout shopMenu3;

  @NonNull
  public final LinearLayout shopMenu4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind alone builds instances, and it does so only once every view is in hand.
   */
  private ActivityWishShopBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull TextView coinNum, @NonNull TextView his, @NonNull FrameLayout layContent,
      @NonNull RelativeLayout layMenu, @NonNull ConstraintLayout layTop,
      @NonNull RecyclerView recView, @NonNull LinearLayout shopMenu1,
      @NonNull LinearLayout shopMenu2, @NonNull LinearLayout shopMenu3,
      @NonNull LinearLayout shopMenu4, @NonNull TextView text1, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.coinNum = coinNum;
    this.his = his;
    this.layContent = layContent;
    this.layMenu = layMenu;
    this.layTop = layTop;
    this.recView = recView;
    this.shopMenu1 = shopMenu1;
    this.shopMenu2 = shopMenu2;
    this.shopMenu3 = shopMenu3;
    this.shopMenu4 = shopMenu4;
    this.text1 = text1;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters during inflation. Attaching is a separate
    // addView call so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_wish_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishShopBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the failure path can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coin_num;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.his;
      TextView his = ViewBindings.findChildViewById(rootView, id);
      if (his == null) {
        break missingId;
      }

      id = R.id.lay_content;
      FrameLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      // R.id values are shared across the app, but the view's class depends on the layout. Here
      // lay_menu must be a RelativeLayout, while in activity_widget_edit the same id is bound as a
      // LinearLayout.
      id = R.id.lay_menu;
      RelativeLayout layMenu = ViewBindings.findChildViewById(rootView, id);
      if (layMenu == null) {
        break missingId;
      }

      // lay_top here must be a ConstraintLayout; a different class under this id in the layout
      // gives ClassCastException at this assignment.
      id = R.id.lay_top;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // The four shop_menu containers are looked up one by one, in numeric order, so a missing one
      // is reported before any later view is checked.
      id = R.id.shop_menu1;
      LinearLayout shopMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (shopMenu1 == null) {
        break missingId;
      }

      id = R.id.shop_menu2;
      LinearLayout shopMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (shopMenu2 == null) {
        break missingId;
      }

      id = R.id.shop_menu3;
      LinearLayout shopMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (shopMenu3 == null) {
        break missingId;
      }

      id = R.id.shop_menu4;
      LinearLayout shopMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (shopMenu4 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. It throws ClassCastException if the root
      // given to bind is not a NestedScrollView.
      return new ActivityWishShopBinding((NestedScrollView) rootView, back, coinNum, his,
          layContent, layMenu, layTop, recView, shopMenu1, shopMenu2, shopMenu3, shopMenu4, text1,
          titleText);
    }
    // id still holds the failed lookup. Example: if title_text alone is missing, the message gives
    // the full resource name of title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
