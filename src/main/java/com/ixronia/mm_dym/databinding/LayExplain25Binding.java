/*
 * Turns the lay_explain25 layout into a typed holder for its info1 TextView under a FrameLayout
 * root. inflate creates the tree, attaches it to a parent when asked, and passes it to bind. bind
 * resolves info1 by id and reports the missing resource name if the lookup fails.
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

public final class LayExplain25Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info1;

  private LayExplain25Binding(@NonNull FrameLayout rootView, @NonNull TextView info1) {
    this.rootView = rootView;
    this.info1 = info1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayExplain25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayExplain25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root matching layout params.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_explain25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayExplain25Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      // Only reached after info1 is found. A root that is not a FrameLayout makes this cast throw
      // ClassCastException.
      return new LayExplain25Binding((FrameLayout) rootView, info1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
