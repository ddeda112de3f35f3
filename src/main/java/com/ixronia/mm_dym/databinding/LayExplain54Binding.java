/*
 * Wraps a FrameLayout-rooted view tree and its required TextView info1, so callers can use the
 * stored field instead of searching the hierarchy each time. Both inflate overloads build the tree
 * and pass its root to bind. bind finds the child once and throws if it is absent, so a
 * half-filled binding is never returned.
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

public final class LayExplain54Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView info1;

  private LayExplain54Binding(@NonNull FrameLayout rootView, @NonNull TextView info1) {
    this.rootView = rootView;
    this.info1 = info1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayExplain54Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build layout params from,
    // and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayExplain54Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that it supplies the root's layout params. Attaching is done
    // separately below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131558732, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayExplain54Binding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds the one not found.
    int id;
    missingId: {
      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new LayExplain54Binding((FrameLayout) rootView, info1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
