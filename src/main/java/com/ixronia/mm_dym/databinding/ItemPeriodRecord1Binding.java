/*
 * Binds a constraint-based item holding a hint label, two number labels, a JinqiProbarView, a
 * ShadowLayout and a warning image. inflate creates the view tree and hands it to bind, which
 * resolves all six children in declaration order. On the first absent child, bind throws and names
 * its resource. Every field is final and set once in the private constructor, so a binding stays
 * tied to one fixed tree.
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

public final class ItemPeriodRecord1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintDay;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final JinqiProbarView probar;

  @NonNull
  public final ShadowLayout state;

  @NonNull
  public final ImageView warn;

  private ItemPeriodRecord1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView hintDay,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull JinqiProbarView probar,
      @NonNull ShadowLayout state, @NonNull ImageView warn) {
    this.rootView = rootView;
    this.hintDay = hintDay;
    this.num1 = num1;
    this.num2 = num2;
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
  public static ItemPeriodRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching so that the returned view is this item's root.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(2131558673, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodRecord1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order hintDay, num1, num2, probar, state, warn. For example, if num1 and
    // num2 exist but probar does not, id stops at probar's value and the exception names that
    // resource. The views after it are never checked.
    missingId: {
      id = 2131362265;
      TextView hintDay = ViewBindings.findChildViewById(rootView, id);
      if (hintDay == null) {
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

      // Casting requires a ConstraintLayout root. A root of another type throws ClassCastException
      // even after all six lookups succeed.
      return new ItemPeriodRecord1Binding((ConstraintLayout) rootView, hintDay, num1, num2, probar,
          state, warn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
