/*
 * Wraps the dialog_praise layout, which has a close image and a next text view under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds close and then
 * next, then builds the binding through the private constructor, or throws a NullPointerException
 * naming the first id not found.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.dialog_praise, a LinearLayout root holding close and next.
 */
public final class DialogPraiseBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView next;

  private DialogPraiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView next) {
    this.rootView = rootView;
    this.close = close;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false for the inflater; when attachToParent is true the root is added
    // below, which needs a non-null parent to avoid a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPraiseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // If both close and next are missing, the break at close comes first, so next is never
      // reported in that case.
      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, after both
      // lookups have passed.
      return new DialogPraiseBinding((LinearLayout) rootView, close, next);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
