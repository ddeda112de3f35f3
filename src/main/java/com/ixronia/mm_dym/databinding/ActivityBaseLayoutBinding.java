/*
 * Binds the shared base layout: a content FrameLayout plus an included title bar. The title bar is
 * wrapped in its own TitleBarLayoutBinding, so its views are reached through the titleBarLayout
 * field.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseContentFrameLayout;

  /**
   * Nested binding for the included title bar, built by TitleBarLayoutBinding.bind.
   */
  @NonNull
  public final TitleBarLayoutBinding titleBarLayout;

  private ActivityBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseContentFrameLayout, @NonNull TitleBarLayoutBinding titleBarLayout) {
    this.rootView = rootView;
    this.baseContentFrameLayout = baseContentFrameLayout;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the RelativeLayout root;
    // attachToParent=true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Both views must be present; id tracks whichever lookup is running, so a missing
    // base_content_frame_layout is reported before a missing title bar.
    missingId: {
      id = R.id.base_content_frame_layout;
      FrameLayout baseContentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      // The included view is bound on its own, so a view missing inside the title bar fails inside
      // TitleBarLayoutBinding.bind, not in this method.
      TitleBarLayoutBinding binding_titleBarLayout = TitleBarLayoutBinding.bind(titleBarLayout);

      return new ActivityBaseLayoutBinding((RelativeLayout) rootView, baseContentFrameLayout,
          binding_titleBarLayout);
    }
    // Builds the error from the resource name of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
