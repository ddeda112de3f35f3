/*
 * Inflates or wraps the dialog_del layout and returns typed references to its LinearLayout root
 * and its three TextViews. Both inflate overloads end in bind, which finds the children by id and
 * only then calls the private constructor, so no instance is built with a missing view. The
 * binding holds nothing but these final references.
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
 * Binding for R.layout.dialog_del, a LinearLayout root holding cancel, del and info.
 */
public final class DialogDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView info;

  private DialogDelBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView del, @NonNull TextView info) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.del = del;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand below because inflate
    // with attach set to true would return the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.dialog_del, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelBinding bind(@NonNull View rootView) {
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

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new DialogDelBinding((LinearLayout) rootView, cancel, del, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If cancel is found but del is not, id still holds R.id.del, so the message names del and
    // info is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
