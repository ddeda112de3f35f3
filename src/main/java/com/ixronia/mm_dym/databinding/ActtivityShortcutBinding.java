/*
 * Holds typed references to ten views of a layout whose root is a LinearLayout, so callers can
 * reach them without repeated lookups. inflate builds the view tree from a layout resource and
 * passes it to bind, and bind can also be called on a tree that already exists. bind checks each
 * required child in a fixed order and builds the object only when all of them are found. Otherwise
 * it throws a NullPointerException naming the first missing view. After construction the fields
 * never change.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActtivityShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * add1 through add6 are all required LinearLayouts, so a constructed binding never holds null in
   * any of them.
   */
  @NonNull
  public final LinearLayout add1;

  @NonNull
  public final LinearLayout add2;

  @NonNull
  public final LinearLayout add3;

  @NonNull
  public final LinearLayout add4;

  @NonNull
  public final LinearLayout add5;

  @NonNull
  public final LinearLayout add6;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hint;

  @NonNull
  public final FrameLayout layTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private ActtivityShortcutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add1,
      @NonNull LinearLayout add2, @NonNull LinearLayout add3, @NonNull LinearLayout add4,
      @NonNull LinearLayout add5, @NonNull LinearLayout add6, @NonNull ImageView back,
      @NonNull TextView hint, @NonNull FrameLayout layTitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.add1 = add1;
    this.add2 = add2;
    this.add3 = add3;
    this.add4 = add4;
    this.add5 = add5;
    this.add6 = add6;
    this.back = back;
    this.hint = hint;
    this.layTitle = layTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActtivityShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActtivityShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent instead of the
    // new root, and bind needs the new root. Attachment is done by addView below, so with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(2131558491, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActtivityShortcutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in field order. If add1 and add2 exist but add3 is missing, id holds add3's value
    // at the break, and the message names add3 even if later views are also absent.
    missingId: {
      id = 2131361879;
      LinearLayout add1 = ViewBindings.findChildViewById(rootView, id);
      if (add1 == null) {
        break missingId;
      }

      id = 2131361880;
      LinearLayout add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = 2131361881;
      LinearLayout add3 = ViewBindings.findChildViewById(rootView, id);
      if (add3 == null) {
        break missingId;
      }

      id = 2131361882;
      LinearLayout add4 = ViewBindings.findChildViewById(rootView, id);
      if (add4 == null) {
        break missingId;
      }

      id = 2131361883;
      LinearLayout add5 = ViewBindings.findChildViewById(rootView, id);
      if (add5 == null) {
        break missingId;
      }

      id = 2131361884;
      LinearLayout add6 = ViewBindings.findChildViewById(rootView, id);
      if (add6 == null) {
        break missingId;
      }

      id = 2131361927;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131362262;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131362389;
      FrameLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = 2131362946;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last, after all child lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActtivityShortcutBinding((LinearLayout) rootView, add1, add2, add3, add4, add5,
          add6, back, hint, layTitle, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
