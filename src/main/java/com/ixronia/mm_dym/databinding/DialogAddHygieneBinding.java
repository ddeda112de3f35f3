/*
 * Binds a LinearLayout root to seven required children and stores them in final fields: an
 * ImageView, three TextViews, a RecyclerView and two MyWheelView instances. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also wrap an existing tree. bind
 * resolves the children by ID in a fixed order and throws at the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.widget.MyWheelView;

public final class DialogAddHygieneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView now;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView title;

  /**
   * The field is named wheel1 while its view ID is wheel_1, so searching the layout and this class
   * by the same spelling will not match.
   */
  @NonNull
  public final MyWheelView wheel1;

  @NonNull
  public final MyWheelView wheel2;

  private DialogAddHygieneBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull TextView now, @NonNull RecyclerView recView,
      @NonNull TextView title, @NonNull MyWheelView wheel1, @NonNull MyWheelView wheel2) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.now = now;
    this.recView = recView;
    this.title = title;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddHygieneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddHygieneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root is what comes back; the explicit addView then
    // attaches it only when asked, requiring a non-null parent.
    View root = inflater.inflate(2131558523, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHygieneBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each lookup sets id first, so a break always leaves id naming the child that was not found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.now;
      TextView now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheel_1;
      // The generic lookup casts to MyWheelView at this assignment; a view with this ID but
      // another class throws ClassCastException here rather than the missing-view error.
      MyWheelView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel_2;
      MyWheelView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found.
      return new DialogAddHygieneBinding((LinearLayout) rootView, close, commit, now, recView,
          title, wheel1, wheel2);
    }
    // If both wheels are absent, the message names wheel_1, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
