/*
 * Binds the dialog_video_full layout, a FrameLayout root wrapping a single Media3 PlayerView, so
 * callers can attach a player to that view directly. inflate builds the layout, and bind checks
 * that the player view is present before wrapping it.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class DialogVideoFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playViewFull;

  private DialogVideoFullBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playViewFull) {
    this.rootView = rootView;
    this.playViewFull = playViewFull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching follows only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFullBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.play_view_full;
      // The view is assigned as PlayerView, so a view with this id but another type throws
      // ClassCastException here.
      PlayerView playViewFull = ViewBindings.findChildViewById(rootView, id);
      if (playViewFull == null) {
        break missingId;
      }

      return new DialogVideoFullBinding((FrameLayout) rootView, playViewFull);
    }
    // Only one child is checked, so this always names R.id.play_view_full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
