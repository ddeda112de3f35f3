/*
 * Inflates or wraps the dialog_selview_asset view tree and exposes its close image, the r_shouru
 * and r_zhichu radio buttons, the rgoup_bill RadioGroup and the rec_view RecyclerView as typed
 * fields. Callers go through an inflate overload or call bind on an existing view. Either way,
 * bind does the five lookups and fails with one exception naming the first id it cannot find.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_selview_asset, a LinearLayout root holding close, r_shouru,
 * r_zhichu, rec_view and rgoup_bill.
 */
public final class DialogSelviewAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RadioButton rShouru;

  @NonNull
  public final RadioButton rZhichu;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final RadioGroup rgoupBill;

  private DialogSelviewAssetBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RadioButton rShouru, @NonNull RadioButton rZhichu, @NonNull RecyclerView recView,
      @NonNull RadioGroup rgoupBill) {
    this.rootView = rootView;
    this.close = close;
    this.rShouru = rShouru;
    this.rZhichu = rZhichu;
    this.recView = recView;
    this.rgoupBill = rgoupBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelviewAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attachment are split here: inflate never attaches, and addView runs only when
   * attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static DialogSelviewAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selview_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelviewAssetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The radio buttons are resolved before rec_view and rgoup_bill, so when several ids are
      // missing the thrown message names whichever fails first in this sequence.
      id = R.id.r_shouru;
      RadioButton rShouru = ViewBindings.findChildViewById(rootView, id);
      if (rShouru == null) {
        break missingId;
      }

      id = R.id.r_zhichu;
      RadioButton rZhichu = ViewBindings.findChildViewById(rootView, id);
      if (rZhichu == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.rgoup_bill;
      RadioGroup rgoupBill = ViewBindings.findChildViewById(rootView, id);
      if (rgoupBill == null) {
        break missingId;
      }

      // All five references are non-null at this point, and the cast needs the inflated root to be
      // a LinearLayout.
      return new DialogSelviewAssetBinding((LinearLayout) rootView, close, rShouru, rZhichu,
          recView, rgoupBill);
    }
    // For example, a layout without rec_view stops at that step and throws "Missing required view
    // with ID: " followed by its name in package:id/rec_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
