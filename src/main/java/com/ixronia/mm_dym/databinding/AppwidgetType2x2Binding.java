/*
 * Binds a widget layout with a RelativeLayout root and one required child, the ImageView imgBk.
 * inflate builds the tree and passes it to bind. bind casts the root and finds imgBk, or throws a
 * NullPointerException naming it.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppwidgetType2x2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Another name for the root view, assigned from the same cast in bind.
   */
  @NonNull
  public final RelativeLayout appwidgetLayout;

  @NonNull
  public final ImageView imgBk;

  private AppwidgetType2x2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appwidgetLayout, @NonNull ImageView imgBk) {
    this.rootView = rootView;
    this.appwidgetLayout = appwidgetLayout;
    this.imgBk = imgBk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetType2x2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetType2x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; if attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(2131558499, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetType2x2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout appwidgetLayout = (RelativeLayout) rootView;

      // This is the only lookup, so on failure id can only name imgBk.
      id = 2131362310;
      ImageView imgBk = ViewBindings.findChildViewById(rootView, id);
      if (imgBk == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as appwidgetLayout.
      return new AppwidgetType2x2Binding((RelativeLayout) rootView, appwidgetLayout, imgBk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
