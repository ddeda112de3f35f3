/*
 * Binds a widget layout with a RelativeLayout root and five required children: the TextViews day1,
 * days, info and text1, and the ImageView imgBk. inflate builds the tree and hands it to bind.
 * bind treats the root as appwidgetLayout and checks day1, days, imgBk, info and text1 in that
 * order. It throws a NullPointerException with the resource name of the first child it does not
 * find.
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
import com.ixronia.mm_dym.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppwidgetType5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as the root; it comes from the cast in bind, not from a lookup.
   */
  @NonNull
  public final RelativeLayout appwidgetLayout;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView imgBk;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView text1;

  private AppwidgetType5Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appwidgetLayout, @NonNull TextView day1, @NonNull TextView days,
      @NonNull ImageView imgBk, @NonNull TextView info, @NonNull TextView text1) {
    this.rootView = rootView;
    this.appwidgetLayout = appwidgetLayout;
    this.day1 = day1;
    this.days = days;
    this.imgBk = imgBk;
    this.info = info;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetType5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root. Any attachment happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetType5Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any child
      // lookup.
      RelativeLayout appwidgetLayout = (RelativeLayout) rootView;

      id = 2131362073;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = 2131362079;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = 2131362310;
      ImageView imgBk = ViewBindings.findChildViewById(rootView, id);
      if (imgBk == null) {
        break missingId;
      }

      // ID from com.ixronia.mm_dym.R; the layout needs a child with this ID.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // text1 is checked last. If only text1 is missing, every other lookup has already run and
      // the message names text1.
      id = 2131362895;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new AppwidgetType5Binding((RelativeLayout) rootView, appwidgetLayout, day1, days,
          imgBk, info, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
