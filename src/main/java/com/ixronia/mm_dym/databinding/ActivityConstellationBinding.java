/*
 * Turns the activity_constellation layout into a typed holder for its root and one RecyclerView.
 * Both inflate overloads end in bind, which looks up the child by id and casts the root, so every
 * instance comes out fully populated or the call throws.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityConstellationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView constellationRec;

  /**
   * Private, so instances only come from bind after its null check has passed.
   */
  private ActivityConstellationBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView constellationRec) {
    this.rootView = rootView;
    this.constellationRec = constellationRec;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attaching is left to the next
    // lines, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_constellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constellation_rec;
      RecyclerView constellationRec = ViewBindings.findChildViewById(rootView, id);
      if (constellationRec == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a NestedScrollView.
      return new ActivityConstellationBinding((NestedScrollView) rootView, constellationRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
