/*
 * Gives typed access to three required children of a layout: two TextViews and a RecyclerView.
 * inflate creates the root and forwards it to bind, which checks the children in order and throws
 * on the first one missing.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixronia.mm_dym.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the today-star layout's views under a RelativeLayout root. The ids for info and text come
 * from the app's R class.
 */
public final class LayoutTodaystarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView text;

  @NonNull
  public final RecyclerView todayStarRec;

  private LayoutTodaystarBinding(@NonNull RelativeLayout rootView, @NonNull TextView info,
      @NonNull TextView text, @NonNull RecyclerView todayStarRec) {
    this.rootView = rootView;
    this.info = info;
    this.text = text;
    this.todayStarRec = todayStarRec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodaystarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodaystarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root; attachment is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558759, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodaystarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Unlike the other bindings, id is set only inside each failure branch, just before the
      // break. Every path that reaches the code after the block passes through one of these
      // assignments, which satisfies Java's definite-assignment rule.
      TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        id = R.id.info;
        break missingId;
      }

      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      // If info and text are found but this RecyclerView is not, id takes this literal and the
      // exception names that resource.
      RecyclerView todayStarRec = ViewBindings.findChildViewById(rootView, 2131362956);
      if (todayStarRec == null) {
        id = 2131362956;
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a RelativeLayout.
      return new LayoutTodaystarBinding((RelativeLayout) rootView, info, text, todayStarRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
