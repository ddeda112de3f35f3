/*
 * Binds a FrameLayout-rooted tree and exposes its TextView with id info. Both inflate overloads
 * end in bind, which looks info up beneath the root and throws a NullPointerException naming the
 * id when it is missing.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixronia.mm_dym.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayExplain3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info;

  private LayExplain3Binding(@NonNull FrameLayout rootView, @NonNull TextView info) {
    this.rootView = rootView;
    this.info = info;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayExplain3Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayExplain3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558716, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayExplain3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info;
      // The search covers the views under the root, not the root view itself.
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      return new LayExplain3Binding((FrameLayout) rootView, info);
    }
    // Resolves to a name such as com.ixronia.mm_dym:id/info for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
