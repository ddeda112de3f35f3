/*
 * Turns the lay_explain24 layout into a typed holder for its info1 TextView under a FrameLayout
 * root. inflate builds the tree from the resource, attaches it to a parent only on request, and
 * calls bind. bind finds info1 by id and throws with its resource name when it is absent.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class LayExplain24Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info1;

  private LayExplain24Binding(@NonNull FrameLayout rootView, @NonNull TextView info1) {
    this.rootView = rootView;
    this.info1 = info1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayExplain24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayExplain24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The manual addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_explain24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayExplain24Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      // Reached only when info1 exists. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new LayExplain24Binding((FrameLayout) rootView, info1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
