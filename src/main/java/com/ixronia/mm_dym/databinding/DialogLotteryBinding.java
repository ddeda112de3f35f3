/*
 * Turns the dialog_lottery layout into typed fields: close, commit and money, plus a RadioGroup
 * with two RadioButtons for the pay choice. The inflate overloads build the tree and call bind.
 * bind resolves six ids in the order close, commit, money, pay_ali, pay_group, pay_wx and hands
 * them to the private constructor. On the first id that does not resolve, it throws a
 * NullPointerException naming it, so no field is ever null.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_lottery (LotteryDialog), a LinearLayout root holding close, commit, money and the pay choice.
 */
public final class DialogLotteryBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrowed LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView money;

  /**
   * payAli, payGroup and payWx are bound as three independent lookups. bind does not check that
   * the buttons sit inside payGroup.
   */
  @NonNull
  public final RadioButton payAli;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton payWx;

  private DialogLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView commit, @NonNull TextView money, @NonNull RadioButton payAli, @NonNull RadioGroup payGroup, @NonNull RadioButton payWx) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.money = money;
    this.payAli = payAli;
    this.payGroup = payGroup;
    this.payWx = payWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's layout params.
    // A null parent is only allowed while attachToParent is false, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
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

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      // Lookups follow the id order rather than nesting. For example, with pay_group and pay_wx
      // both missing, the break happens at pay_group and the message names it alone.
      id = R.id.pay_ali;
      RadioButton payAli = ViewBindings.findChildViewById(rootView, id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.pay_group;
      RadioGroup payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      RadioButton payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new DialogLotteryBinding((LinearLayout) rootView, close, commit, money, payAli, payGroup, payWx);
    }
    // id holds the failing lookup's value, which getResourceName turns into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
