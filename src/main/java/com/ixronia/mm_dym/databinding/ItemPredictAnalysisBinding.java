/*
 * Binds a linear item holding a day label and a month label. inflate builds the row and passes it
 * to bind, which looks up day before month. If either is missing, bind throws and names its
 * resource. Both fields are final and set once.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPredictAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView month;

  private ItemPredictAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView day,
      @NonNull TextView month) {
    this.rootView = rootView;
    this.day = day;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params that would come from a parent are not applied to the
    // row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the row itself is returned. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(2131558675, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictAnalysisBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131362072;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      // This lookup is reached only once day was found, so a failure here names the month label.
      id = 2131362532;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // This requires a LinearLayout root.
      return new ItemPredictAnalysisBinding((LinearLayout) rootView, day, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
