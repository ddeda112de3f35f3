/*
 * Binds a widget layout with a RelativeLayout root and four required children: date1, days, imgBk
 * and info. inflate builds the tree and delegates to bind. bind exposes the root twice, through
 * getRoot and as appwidgetLayout, and checks the children in that order. It throws a
 * NullPointerException that names the first child it cannot find.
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

public final class AppwidgetType2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind makes no separate lookup for it.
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

  private AppwidgetType2Binding(@NonNull RelativeLayout rootView,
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
  public static AppwidgetType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Creates the tree without attaching it, so the returned View is the layout's own root.
    // Attachment, if requested, goes through addView and needs a non-null parent.
    View root = inflater.inflate(2131558493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetType2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type fails with ClassCastException
      // rather than a missing-view error.
      RelativeLayout appwidgetLayout = (RelativeLayout) rootView;

      id = 2131362069;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      // days is looked up only after date1 was found, so a layout lacking both reports date1.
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

      // ID from com.ixronia.mm_dym.R; a child with this ID must exist in the layout.
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // All four children were found, so every field of the new object is non-null.
      return new AppwidgetType2Binding((RelativeLayout) rootView, appwidgetLayout, date1, days,
          imgBk, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
