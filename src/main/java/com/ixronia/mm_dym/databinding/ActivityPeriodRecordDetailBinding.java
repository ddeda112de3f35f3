/*
 * Holds typed references to the views of the period record detail layout so an activity can reach
 * them without repeated lookups. A caller gets an instance either from one of the inflate
 * overloads, which create the view tree and hand it to bind, or by passing an already inflated
 * root straight to bind. bind resolves every required child by id. It then either builds the
 * instance through the private constructor or throws, naming the first id it could not find. After
 * construction the fields and getRoot only return the stored views.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.widget.JinqiProbarView;
import com.lihang.ShadowLayout;

public final class ActivityPeriodRecordDetailBinding implements ViewBinding {
  /**
   * Private so the layout's top view is reached only through getRoot, which keeps its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hintDay;

  @NonNull
  public final ShadowLayout layNum1;

  @NonNull
  public final ShadowLayout layNum2;

  @NonNull
  public final ShadowLayout layNum3;

  @NonNull
  public final FrameLayout layTitle;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num1Info;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num2Info;

  @NonNull
  public final TextView num3;

  @NonNull
  public final JinqiProbarView probar;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView warn;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each final field receives
   * a non-null view and none can be reassigned later.
   */
  private ActivityPeriodRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView back,
      @NonNull TextView hint1, @NonNull TextView hint2, @NonNull TextView hintDay,
      @NonNull ShadowLayout layNum1, @NonNull ShadowLayout layNum2,
      @NonNull ShadowLayout layNum3, @NonNull FrameLayout layTitle, @NonNull TextView num1,
      @NonNull TextView num1Info, @NonNull TextView num2, @NonNull TextView num2Info,
      @NonNull TextView num3, @NonNull JinqiProbarView probar, @NonNull RecyclerView recView,
      @NonNull TextView time, @NonNull TextView titleText, @NonNull ImageView warn) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.back = back;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hintDay = hintDay;
    this.layNum1 = layNum1;
    this.layNum2 = layNum2;
    this.layNum3 = layNum3;
    this.layTitle = layTitle;
    this.num1 = num1;
    this.num1Info = num1Info;
    this.num2 = num2;
    this.num2Info = num2Info;
    this.num3 = num3;
    this.probar = probar;
    this.recView = recView;
    this.time = time;
    this.titleText = titleText;
    this.warn = warn;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityPeriodRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it never attaches the view itself, while a non-null parent
   * still supplies layout parameters for the root. Attachment happens only through addView when
   * attachToParent is true. Calling with attachToParent true and a null parent fails with
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityPeriodRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_period_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order, then wraps them all. The
   * labelled block lets every failed lookup jump to a single error path instead of repeating the
   * throw.
   */
  @NonNull
  public static ActivityPeriodRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id of the
    // view that was missing. Checks stop at the first failure: if both arrow1 and warn are absent,
    // only arrow1 is reported.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.hint1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.hint2;
      TextView hint2 = ViewBindings.findChildViewById(rootView, id);
      if (hint2 == null) {
        break missingId;
      }

      id = R.id.hintDay;
      TextView hintDay = ViewBindings.findChildViewById(rootView, id);
      if (hintDay == null) {
        break missingId;
      }

      id = R.id.layNum1;
      ShadowLayout layNum1 = ViewBindings.findChildViewById(rootView, id);
      if (layNum1 == null) {
        break missingId;
      }

      id = R.id.layNum2;
      ShadowLayout layNum2 = ViewBindings.findChildViewById(rootView, id);
      if (layNum2 == null) {
        break missingId;
      }

      id = R.id.layNum3;
      ShadowLayout layNum3 = ViewBindings.findChildViewById(rootView, id);
      if (layNum3 == null) {
        break missingId;
      }

      id = R.id.layTitle;
      FrameLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num1Info;
      TextView num1Info = ViewBindings.findChildViewById(rootView, id);
      if (num1Info == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num2Info;
      TextView num2Info = ViewBindings.findChildViewById(rootView, id);
      if (num2Info == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.probar;
      JinqiProbarView probar = ViewBindings.findChildViewById(rootView, id);
      if (probar == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warn;
      ImageView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException here even though all children were found.
      return new ActivityPeriodRecordDetailBinding((RelativeLayout) rootView, arrow1, arrow2, back,
          hint1, hint2, hintDay, layNum1, layNum2, layNum3, layTitle, num1, num1Info, num2, num2Info,
          num3, probar, recView, time, titleText, warn);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing back view yields a message ending in id/back, which points to the layout entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
