/*
 * Binds the activity_record_day_1 layout, whose root is a SwipeRefreshLayout, to seven typed
 * references: six children found by id, plus the root itself exposed a second time as
 * swipeRefreshLayout. Both inflate overloads pass the inflated root to bind, which throws if any
 * of the six ids is absent or if the root is another class.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class ActivityRecordDay1Binding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final RecyclerView recView;

  /**
   * Always the same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView year;

  private ActivityRecordDay1Binding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView day,
      @NonNull ImageView img1, @NonNull ConstraintLayout layTop, @NonNull RecyclerView recView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView text1,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.day = day;
    this.img1 = img1;
    this.layTop = layTop;
    this.recView = recView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text1 = text1;
    this.year = year;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back and can be cast in
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_day_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDay1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup exits the block with id naming that view; for instance, if lay_top is
    // absent, id keeps that value and the remaining lookups are skipped.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lay_top;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById searches only beneath rootView and never
      // returns the root itself. This cast also throws ClassCastException if the layout root is
      // not a SwipeRefreshLayout, before text1 and year are looked up.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      return new ActivityRecordDay1Binding((SwipeRefreshLayout) rootView, day, img1, layTop,
          recView, swipeRefreshLayout, text1, year);
    }
    // Converts the id into its resource name so the exception message is readable rather than
    // numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
