/*
 * Binds a RelativeLayout root to seven required children: five ImageViews, a TextView and a
 * LinearLayout. It also exposes the root itself as itemView. Both inflate overloads inflate the
 * layout and delegate to bind, which can also wrap an existing tree. bind looks the children up
 * one by one and throws naming the first missing ID. It casts the root partway through the
 * sequence.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

public final class CalendarDayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ai;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView end;

  /**
   * Same instance as rootView, obtained by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final ImageView love;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView start;

  private CalendarDayItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ai,
      @NonNull TextView dayText, @NonNull ImageView end, @NonNull RelativeLayout itemView,
      @NonNull LinearLayout lay1, @NonNull ImageView love, @NonNull ImageView star,
      @NonNull ImageView start) {
    this.rootView = rootView;
    this.ai = ai;
    this.dayText = dayText;
    this.end = end;
    this.itemView = itemView;
    this.lay1 = lay1;
    this.love = love;
    this.star = star;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated root comes back; attaching happens explicitly
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(2131558506, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in the order ai, dayText, end, lay1, love, star, start; when several are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.ai;
      ImageView ai = ViewBindings.findChildViewById(rootView, id);
      if (ai == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.end;
      ImageView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // This cast sits between the lookups for end and lay1, so a root of the wrong type throws
      // ClassCastException only after ai, dayText and end have been found, and before lay1 is
      // checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.love;
      ImageView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the itemView cast above already succeeded.
      return new CalendarDayItemLayoutBinding((RelativeLayout) rootView, ai, dayText, end, itemView,
          lay1, love, star, start);
    }
    // If everything up to star is found but start is not, id is R.id.start and its resource name
    // is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
