/*
 * Holds typed references to the three child views of the step_mark LinearLayout: a TextView, a
 * plain View and an ImageView. The inflate overloads inflate the layout and call bind, and bind
 * can also be used on an existing view. Lookups run in the order day, dian, state, and the first
 * absent ID ends the search with an exception naming it.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class StepMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  /**
   * Kept as a plain View, so callers can only use generic View methods on it.
   */
  @NonNull
  public final View dian;

  @NonNull
  public final ImageView state;

  private StepMarkBinding(@NonNull LinearLayout rootView, @NonNull TextView day, @NonNull View dian,
      @NonNull ImageView state) {
    this.rootView = rootView;
    this.day = day;
    this.dian = dian;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the parent, when given, only supplies layout
    // parameters; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.step_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepMarkBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dian;
      View dian = ViewBindings.findChildViewById(rootView, id);
      if (dian == null) {
        break missingId;
      }

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups, so a root of another type throws a
      // ClassCastException only once the children are present.
      return new StepMarkBinding((LinearLayout) rootView, day, dian, state);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
