/*
 * Binds the dialog_xieyi layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which finds four TextView children by id and keeps them, with the LinearLayout root, in
 * final fields. Both entry paths end in bind, so a layout missing any of the four ids fails the
 * same way.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class DialogXieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView doubleText;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private DialogXieyiBinding(@NonNull LinearLayout rootView, @NonNull TextView doubleText,
      @NonNull TextView info, @NonNull TextView refuse, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.doubleText = doubleText;
    this.info = info;
    this.refuse = refuse;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root, which is what bind
    // casts. Attaching happens afterwards through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_xieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXieyiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Lookups run in field order, so if info and refuse are both absent the message names info.
    missingId: {
      id = R.id.double_text;
      TextView doubleText = ViewBindings.findChildViewById(rootView, id);
      if (doubleText == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all four children
      // exist.
      return new DialogXieyiBinding((LinearLayout) rootView, doubleText, info, refuse, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
