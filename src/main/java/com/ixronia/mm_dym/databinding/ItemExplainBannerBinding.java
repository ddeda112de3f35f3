/*
 * Wraps item_explain_banner, a FrameLayout root with one required ImageView named viewImg, in a
 * binding. bind is the single place that validates the tree, and inflate only produces it.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.item_explain_banner, a FrameLayout root holding viewImg.
 */
public final class ItemExplainBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewImg;

  private ItemExplainBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when supplied, provides the root's LayoutParams; with attachToParent true it
    // must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.item_explain_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplainBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // Unlike the dialog bindings, the root is cast to FrameLayout. Binding a tree whose root is
      // another ViewGroup type fails here with ClassCastException.
      return new ItemExplainBannerBinding((FrameLayout) rootView, viewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only viewImg can be missing, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
