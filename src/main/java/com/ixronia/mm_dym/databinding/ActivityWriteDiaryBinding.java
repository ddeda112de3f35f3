/*
 * Gives typed access to the activity_write_diary layout: a FrameLayout root with one required
 * child FrameLayout, content_fragment. inflate builds the tree and hands its root to bind, which
 * returns the binding or throws if the child is missing.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityWriteDiaryBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  private ActivityWriteDiaryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFragment) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteDiaryBinding bind(@NonNull View rootView) {
    // With a single required view, one check replaces the labeled block used by larger bindings,
    // and the thrown message has the same form.
    int id = R.id.content_fragment;
    FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
    if (contentFragment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root handed to bind is not a FrameLayout.
    return new ActivityWriteDiaryBinding((FrameLayout) rootView, contentFragment);
  }
}
