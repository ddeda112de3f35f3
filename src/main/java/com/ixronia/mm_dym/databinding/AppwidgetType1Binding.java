/*
 * Binds a widget layout with a RelativeLayout root and eight required children: five TextViews,
 * two ImageViews and a LinearLayout. inflate creates the tree and forwards it to bind, or a caller
 * passes an existing tree to bind directly. bind casts the root, then looks up the children one by
 * one and builds the object only if all of them exist. A missing child ends the search at once,
 * and its resource name goes into a NullPointerException.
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
import com.ixronia.mm_dym.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppwidgetType1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not a child: bind sets it from the same rootView, so
   * appwidgetLayout is the same object getRoot returns.
   */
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
  public final ImageView imgCalender;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private AppwidgetType1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appwidgetLayout, @NonNull TextView date1, @NonNull TextView date2,
      @NonNull TextView days, @NonNull ImageView imgBk, @NonNull ImageView imgCalender,
      @NonNull LinearLayout lin, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.appwidgetLayout = appwidgetLayout;
    this.date1 = date1;
    this.date2 = date2;
    this.days = days;
    this.imgBk = imgBk;
    this.imgCalender = imgCalender;
    this.lin = lin;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root, which bind needs; the optional
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(2131558492, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetType1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // any child lookup.
      RelativeLayout appwidgetLayout = (RelativeLayout) rootView;

      // Each ID is written to id before its lookup, so on a break id always identifies the missing
      // child. For example, if date2 is absent, the message names date2 and text1 and text2 are
      // never checked.
      id = 2131362069;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = 2131362070;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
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

      id = 2131362312;
      ImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = 2131362439;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = 2131362895;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // This ID is taken from com.ixronia.mm_dym.R rather than a literal; the layout needs a child
      // with that ID or bind throws.
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root and appwidgetLayout are passed as
      // the same view.
      return new AppwidgetType1Binding((RelativeLayout) rootView, appwidgetLayout, date1, date2,
          days, imgBk, imgCalender, lin, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
