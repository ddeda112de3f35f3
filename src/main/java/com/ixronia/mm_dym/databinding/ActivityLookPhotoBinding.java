/*
 * Binds the activity_look_photo layout, a FrameLayout root that holds a ViewPager2. layMain is the
 * root itself, taken by cast, and only viewPager is looked up by id, so that is the one id bind
 * can report missing. inflate builds the tree and passes its root to bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ixronia.mm_dym.R;

public final class ActivityLookPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so it is never a separate child view.
   */
  @NonNull
  public final FrameLayout layMain;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLookPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layMain,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root; a given parent supplies
    // layout parameters, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_look_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the viewPager check runs.
      FrameLayout layMain = (FrameLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLookPhotoBinding((FrameLayout) rootView, layMain, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
