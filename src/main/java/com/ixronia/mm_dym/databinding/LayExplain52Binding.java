/*
 * Binds a FrameLayout-rooted tree to typed fields, exposing info1 as a TextView. inflate creates
 * the tree, attaches it to the parent only when asked, and calls bind, whose lookup of info1
 * decides between returning a binding and throwing.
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

public final class LayExplain52Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info1;

  private LayExplain52Binding(@NonNull FrameLayout rootView, @NonNull TextView info1) {
    this.rootView = rootView;
    this.info1 = info1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayExplain52Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayExplain52Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558730, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayExplain52Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the shared throw, with id still naming the view that was
    // looked up.
    missingId: {
      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      return new LayExplain52Binding((FrameLayout) rootView, info1);
    }
    // Gives a name such as com.ixronia.mm_dym:id/info1 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
