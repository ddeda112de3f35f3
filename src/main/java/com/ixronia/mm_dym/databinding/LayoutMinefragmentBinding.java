/*
 * Binds a scrolling layout whose root is a NestedScrollView and exposes thirty-three of its child
 * views as final fields: image views, text labels, layout containers, a RecyclerView and a
 * ShadowLayout. The inflate overloads create the root and pass it to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up each child in a fixed order, throws at the
 * first one it cannot find, and otherwise builds the binding through the private constructor.
 * Every field is assigned once there, so a binding that exists has all its views.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.ixronia.mm_dym.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

public final class LayoutMinefragmentBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot; bind casts the bound view to NestedScrollView, so the
   * layout must have that class at its top.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView biao1;

  @NonNull
  public final TextView biao2;

  /**
   * huaCha, huaIcon and icon are typed as ShapeableImageView. If the layout puts a view of another
   * class under one of those ids, bind fails with ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final ShapeableImageView huaCha;

  @NonNull
  public final ShapeableImageView huaIcon;

  @NonNull
  public final TextView huaInfo;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgBirthday1;

  @NonNull
  public final ImageView imgBirthday2;

  @NonNull
  public final TextView jinqiEdit;

  @NonNull
  public final LinearLayout layAd;

  @NonNull
  public final RelativeLayout layCenter;

  @NonNull
  public final LinearLayout layHua;

  @NonNull
  public final LinearLayout layMenu;

  @NonNull
  public final ConstraintLayout layPeriod;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final ImageView layWish;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  /**
   * This class only holds the reference to recMenu; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recMenu;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView toMine;

  /**
   * toTree is typed as ShadowLayout from the com.lihang package, so the view under its id must be
   * an instance of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final ShadowLayout toTree;

  @NonNull
  public final View topBk;

  @NonNull
  public final TextView treeLevel;

  @NonNull
  public final TextView treeNum;

  /**
   * Each argument is stored unchanged. The parameter order must match the argument list at the end
   * of bind, where many neighbours share a type, so swapping two TextViews would still compile but
   * would bind the wrong views.
   */
  private LayoutMinefragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView biao1,
      @NonNull TextView biao2, @NonNull ShapeableImageView huaCha,
      @NonNull ShapeableImageView huaIcon, @NonNull TextView huaInfo,
      @NonNull ShapeableImageView icon, @NonNull ImageView img1, @NonNull ImageView imgBirthday1,
      @NonNull ImageView imgBirthday2, @NonNull TextView jinqiEdit, @NonNull LinearLayout layAd,
      @NonNull RelativeLayout layCenter, @NonNull LinearLayout layHua, @NonNull LinearLayout layMenu,
      @NonNull ConstraintLayout layPeriod, @NonNull ConstraintLayout layTop,
      @NonNull ImageView layWish, @NonNull TextView login, @NonNull TextView name,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull TextView num3,
      @NonNull RecyclerView recMenu, @NonNull View statusbar, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView toMine, @NonNull ShadowLayout toTree, @NonNull View topBk,
      @NonNull TextView treeLevel, @NonNull TextView treeNum) {
    this.rootView = rootView;
    this.biao1 = biao1;
    this.biao2 = biao2;
    this.huaCha = huaCha;
    this.huaIcon = huaIcon;
    this.huaInfo = huaInfo;
    this.icon = icon;
    this.img1 = img1;
    this.imgBirthday1 = imgBirthday1;
    this.imgBirthday2 = imgBirthday2;
    this.jinqiEdit = jinqiEdit;
    this.layAd = layAd;
    this.layCenter = layCenter;
    this.layHua = layHua;
    this.layMenu = layMenu;
    this.layPeriod = layPeriod;
    this.layTop = layTop;
    this.layWish = layWish;
    this.login = login;
    this.name = name;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.recMenu = recMenu;
    this.statusbar = statusbar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.toMine = toMine;
    this.toTree = toTree;
    this.topBk = topBk;
    this.treeLevel = treeLevel;
    this.treeNum = treeNum;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument overload called with no parent and no attachment, so
    // the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMinefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so inflate returns the layout root itself and that is what bind
    // checks.
    View root = inflater.inflate(2131558756, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinefragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // As in the other bindings, id holds the last id tried. For example, if the first five views
    // are present but icon is absent, id equals R.id.icon at the break, so the message names that
    // resource.
    missingId: {
      id = 2131361952;
      TextView biao1 = ViewBindings.findChildViewById(rootView, id);
      if (biao1 == null) {
        break missingId;
      }

      id = 2131361953;
      TextView biao2 = ViewBindings.findChildViewById(rootView, id);
      if (biao2 == null) {
        break missingId;
      }

      id = 2131362286;
      ShapeableImageView huaCha = ViewBindings.findChildViewById(rootView, id);
      if (huaCha == null) {
        break missingId;
      }

      id = 2131362287;
      ShapeableImageView huaIcon = ViewBindings.findChildViewById(rootView, id);
      if (huaIcon == null) {
        break missingId;
      }

      id = 2131362288;
      TextView huaInfo = ViewBindings.findChildViewById(rootView, id);
      if (huaInfo == null) {
        break missingId;
      }

      // This id comes from the app's R class instead of a numeric literal. The layout
      // must tag the view with that same id for the lookup to find it.
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362301;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = 2131362308;
      ImageView imgBirthday1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBirthday1 == null) {
        break missingId;
      }

      id = 2131362309;
      ImageView imgBirthday2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBirthday2 == null) {
        break missingId;
      }

      id = 2131362344;
      TextView jinqiEdit = ViewBindings.findChildViewById(rootView, id);
      if (jinqiEdit == null) {
        break missingId;
      }

      id = 2131362402;
      LinearLayout layAd = ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = 2131362406;
      RelativeLayout layCenter = ViewBindings.findChildViewById(rootView, id);
      if (layCenter == null) {
        break missingId;
      }

      id = 2131362415;
      LinearLayout layHua = ViewBindings.findChildViewById(rootView, id);
      if (layHua == null) {
        break missingId;
      }

      id = 2131362422;
      LinearLayout layMenu = ViewBindings.findChildViewById(rootView, id);
      if (layMenu == null) {
        break missingId;
      }

      id = 2131362380;
      ConstraintLayout layPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layPeriod == null) {
        break missingId;
      }

      id = 2131362427;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = 2131362430;
      ImageView layWish = ViewBindings.findChildViewById(rootView, id);
      if (layWish == null) {
        break missingId;
      }

      id = 2131362481;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = 2131362578;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131362612;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = 2131362614;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = 2131362616;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = 2131362698;
      RecyclerView recMenu = ViewBindings.findChildViewById(rootView, id);
      if (recMenu == null) {
        break missingId;
      }

      // This is the same id literal that the homefragment binding uses for its statusbar. The
      // search runs only beneath this rootView, so each binding finds the instance in its own
      // layout.
      id = 2131362853;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = 2131362895;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Like icon, text2 takes its id from the app's R class, and the layout must use
      // that id.
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131362897;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131362898;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131362953;
      TextView toMine = ViewBindings.findChildViewById(rootView, id);
      if (toMine == null) {
        break missingId;
      }

      // The result is assigned straight to a ShadowLayout, so a view of another class under this
      // id fails here rather than later at the caller.
      id = 2131362955;
      ShadowLayout toTree = ViewBindings.findChildViewById(rootView, id);
      if (toTree == null) {
        break missingId;
      }

      id = 2131362960;
      View topBk = ViewBindings.findChildViewById(rootView, id);
      if (topBk == null) {
        break missingId;
      }

      id = 2131362973;
      TextView treeLevel = ViewBindings.findChildViewById(rootView, id);
      if (treeLevel == null) {
        break missingId;
      }

      id = 2131362974;
      TextView treeNum = ViewBindings.findChildViewById(rootView, id);
      if (treeNum == null) {
        break missingId;
      }

      // This is reached only after all thirty-three lookups succeed. The NestedScrollView cast
      // throws if the root has another class.
      return new LayoutMinefragmentBinding((NestedScrollView) rootView, biao1, biao2, huaCha,
          huaIcon, huaInfo, icon, img1, imgBirthday1, imgBirthday2, jinqiEdit, layAd, layCenter,
          layHua, layMenu, layPeriod, layTop, layWish, login, name, num1, num2, num3, recMenu,
          statusbar, text1, text2, text3, text4, toMine, toTree, topBk, treeLevel, treeNum);
    }
    // getResourceName turns the failing id into its full resource name for the message. If the id
    // is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
