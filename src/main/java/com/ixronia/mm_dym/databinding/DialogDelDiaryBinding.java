/*
 * Builds a typed view holder for dialog_del_diary: inflate creates the view tree, and bind checks
 * for the cancel and del TextViews before passing them with the LinearLayout root to the private
 * constructor. The two inflate overloads differ only in whether a parent is given, and the
 * one-argument form passes null and false.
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

/**
 * Binding for R.layout.dialog_del_diary, a LinearLayout root holding cancel and del.
 */
public final class DialogDelDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView del;

  private DialogDelDiaryBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView del) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.del = del;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view object that bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogDelDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned View as the layout root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_del_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelDiaryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views. The cast throws ClassCastException
      // if the dialog_del_diary root is not a LinearLayout.
      return new DialogDelDiaryBinding((LinearLayout) rootView, cancel, del);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With cancel absent the message names cancel and del is never checked, since the block is
    // left on the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
