/*
 * Binds a constraint-based item holding three number labels, a JinqiProbarView, a ShadowLayout and
 * a warning image. inflate builds the tree and passes it to bind, which resolves the six children
 * in declaration order. On the first absent child, bind throws and names its resource. The fields
 * match the hint-label variant, except that a third number label takes the hint label's place, and
 * all are final and set in the private constructor.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.widget.JinqiProbarView;
import com.lihang.ShadowLayout;

public final class ItemPeriodRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final JinqiProbarView probar;

  @NonNull
  public final ShadowLayout state;

  @NonNull
  public final ImageView warn;

  private ItemPeriodRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView num1,
      @NonNull TextView num2, @NonNull TextView num3, @NonNull JinqiProbarView probar,
      @NonNull ShadowLayout state, @NonNull ImageView warn) {
    this.rootView = rootView;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.probar = probar;
    this.state = state;
    this.warn = warn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that its root itself is returned. If attachToParent is
    // true with no parent, the call fails at addView.
    View root = inflater.inflate(2131558672, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is num1, num2, num3, probar, state, warn. If num3 is absent, for example, id
    // holds num3's value at the break, so the message names it, and probar, state and warn are
    // never searched.
    missingId: {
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

      id = 2131362671;
      JinqiProbarView probar = ViewBindings.findChildViewById(rootView, id);
      if (probar == null) {
        break missingId;
      }

      id = 2131362840;
      ShadowLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = 2131363031;
      ImageView warn = ViewBindings.findChildViewById(rootView, id);
      if (warn == null) {
        break missingId;
      }

      // This needs a ConstraintLayout root. Another root type throws ClassCastException even after
      // every child is found.
      return new ItemPeriodRecordBinding((ConstraintLayout) rootView, num1, num2, num3, probar,
          state, warn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
