/*
 * Binds the activity_remind layout, a LinearLayout root with one required Switch child stored as
 * swith. Both inflate overloads defer to bind. bind throws NullPointerException naming the id when
 * that switch is absent, and ClassCastException if the root is not a LinearLayout.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch swith;

  private ActivityRemindBinding(@NonNull LinearLayout rootView, @NonNull Switch swith) {
    this.rootView = rootView;
    this.swith = swith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.swith;
      Switch swith = ViewBindings.findChildViewById(rootView, id);
      if (swith == null) {
        break missingId;
      }

      return new ActivityRemindBinding((LinearLayout) rootView, swith);
    }
    // The only break comes from the swith lookup, so the reported name is always that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
