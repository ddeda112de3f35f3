/*
 * Binds a RelativeLayout root to its six required children, which are five TextViews and one
 * ImageView, and exposes them as final public fields. Either inflate overload inflates the layout
 * and hands the root to bind. bind can also wrap a tree the caller already has. bind looks the
 * children up in the fixed order date1, date2, days, imgBk, text1, text2, and that order decides
 * which ID is named when several views are absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class AppwidgetType9Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appwidgetLayout;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView imgBk;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private AppwidgetType9Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appwidgetLayout, @NonNull TextView date1, @NonNull TextView date2,
      @NonNull TextView days, @NonNull ImageView imgBk, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.appwidgetLayout = appwidgetLayout;
    this.date1 = date1;
    this.date2 = date2;
    this.days = days;
    this.imgBk = imgBk;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetType9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetType9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added explicitly, so the returned View is always
    // the inflated root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131558498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetType9Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Java keeps labels and local variables in separate namespaces, so this label and the String
    // named missingId after the block do not clash.
    missingId: {
      RelativeLayout appwidgetLayout = (RelativeLayout) rootView;

      // Order matters only for the error: if date2 and text1 are both missing, the exception names
      // date2 because the block exits at the first null.
      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.imgBk;
      ImageView imgBk = ViewBindings.findChildViewById(rootView, id);
      if (imgBk == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, because the same cast already succeeded at
      // the top of the block.
      return new AppwidgetType9Binding((RelativeLayout) rootView, appwidgetLayout, date1, date2,
          days, imgBk, text1, text2);
    }
    // getResourceName turns the int ID into the "package:type/entry" form for the message; this
    // line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
