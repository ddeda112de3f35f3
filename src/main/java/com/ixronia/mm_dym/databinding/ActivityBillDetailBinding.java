/*
 * Holds typed references to the views of activity_bill_detail so a screen can reach them without
 * doing its own lookups. inflate creates the view tree from the layout and hands it to bind, which
 * resolves the eleven child ids in a fixed order and builds the binding only when all of them are
 * found. A missing id stops the search at that point with a NullPointerException that names it, so
 * a partly filled binding cannot exist.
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
 * Binding for R.layout.activity_bill_detail, a LinearLayout root holding account, back, del,
 * img, mark, num, statusbar, time, title_text, type and update_btn.
 */
public final class ActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView del;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView num;

  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView time;

  /**
   * Field names are the ids in camel case: title_text becomes titleText and update_btn becomes
   * updateBtn.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView updateBtn;

  /**
   * bind has found every argument before this runs, which is why each field can be marked NonNull.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull ImageView back, @NonNull ImageView del, @NonNull ImageView img,
      @NonNull TextView mark, @NonNull TextView num, @NonNull View statusbar,
      @NonNull TextView time, @NonNull TextView titleText, @NonNull TextView type,
      @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.account = account;
    this.back = back;
    this.del = del;
    this.img = img;
    this.mark = mark;
    this.num = num;
    this.statusbar = statusbar;
    this.time = time;
    this.titleText = titleText;
    this.type = type;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was bound, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // Attaching here, after inflating with false, has the same effect as attaching during inflate,
    // but bind still receives the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding the missing one: if del
      // is absent, account and back are found, id is R.id.del and the message names del.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityBillDetailBinding((LinearLayout) rootView, account, back, del, img, mark,
          num, statusbar, time, titleText, type, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException with the full resource name appended to
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
