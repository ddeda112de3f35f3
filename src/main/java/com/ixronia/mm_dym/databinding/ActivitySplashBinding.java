/*
 * Gives typed access to the splash layout, whose FrameLayout root holds an ImageView and a
 * RelativeLayout. Freshly inflated views and externally supplied view trees both pass through
 * bind. bind checks kaiping2 and then rel_splash, and builds the object only when both exist.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.activity_splash, a FrameLayout root holding kaiping2 and rel_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns that type and the cast in bind must match it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView kaiping2;

  @NonNull
  public final RelativeLayout relSplash;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView kaiping2,
      @NonNull RelativeLayout relSplash) {
    this.rootView = rootView;
    this.kaiping2 = kaiping2;
    this.relSplash = relSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but without attaching, then attaches only when asked;
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // kaiping2 is checked first, so if both views are missing the error names kaiping2.
    missingId: {
      id = R.id.kaiping2;
      ImageView kaiping2 = ViewBindings.findChildViewById(rootView, id);
      if (kaiping2 == null) {
        break missingId;
      }

      id = R.id.rel_splash;
      RelativeLayout relSplash = ViewBindings.findChildViewById(rootView, id);
      if (relSplash == null) {
        break missingId;
      }

      // Example: a root that is a LinearLayout with both ids present still fails here with
      // ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, kaiping2, relSplash);
    }
    // Builds the message from the resource name of the id that broke out, one ending in
    // id/rel_splash when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
