/*
 * Binds a widget layout with a RelativeLayout root and four required children: date1, days, imgBk
 * and info. These are the same views, in the same order, that AppwidgetType2Binding uses, but
 * inflate reads a different layout resource. bind also treats the root as appwidgetLayout and
 * throws a NullPointerException naming the first child it cannot find.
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

public final class AppwidgetType4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root in bind rather than found by ID, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout appwidgetLayout;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView imgBk;

  @NonNull
  public final TextView info;

  private AppwidgetType4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appwidgetLayout, @NonNull TextView date1, @NonNull TextView days,
      @NonNull ImageView imgBk, @NonNull TextView info) {
    this.rootView = rootView;
    this.appwidgetLayout = appwidgetLayout;
    this.date1 = date1;
    this.days = days;
    this.imgBk = imgBk;
    this.info = info;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent; the addView that follows
    // requires parent to be non-null.
    View root = inflater.inflate(2131558495, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetType4Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If rootView is not a RelativeLayout, this cast throws ClassCastException before any
      // lookup.
      RelativeLayout appwidgetLayout = (RelativeLayout) rootView;

      // The lookup order decides which view is reported: with date1 and info both missing, the
      // message names date1.
      id = 2131362069;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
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

      // ID from com.ixronia.mm_dym.R; a child with this ID is required.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Every lookup succeeded, so no field of the new binding is null.
      return new AppwidgetType4Binding((RelativeLayout) rootView, appwidgetLayout, date1, days,
          imgBk, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
