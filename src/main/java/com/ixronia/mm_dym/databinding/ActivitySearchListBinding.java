/*
 * Wraps the inflated search screen in typed, non-null references so callers skip repeated
 * findViewById calls. Both inflate overloads end in bind. bind looks up eight ids under the root
 * in a fixed order. It then either builds the binding or throws, naming the first id it could not
 * find. The object holds no other state, and its fields are fixed once the private constructor
 * returns.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.activity_search_list, a LinearLayout root holding all, cancel, count,
 * ed_search, lay2, rec_view, statusbar and swipe_refresh_layout.
 */
public final class ActivitySearchListBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView count;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final RecyclerView recView;

  /**
   * Declared as a plain View, so any view class carrying the statusbar id is accepted.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, and every argument has already passed the null
   * check there.
   */
  private ActivitySearchListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView cancel, @NonNull TextView count, @NonNull EditText edSearch,
      @NonNull LinearLayout lay2, @NonNull RecyclerView recView, @NonNull View statusbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.all = all;
    this.cancel = cancel;
    this.count = count;
    this.edSearch = edSearch;
    this.lay2 = lay2;
    this.recView = recView;
    this.statusbar = statusbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attach set to false, so the inflater can build the root's
   * LayoutParams for that parent; attaching is then done by addView, which needs parent to be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached, so both paths check the same ids.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup searches the views under rootView; a view found with the wrong class fails the
      // typed assignment with ClassCastException before the null check is reached.
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivitySearchListBinding((LinearLayout) rootView, all, cancel, count, edSearch,
          lay2, recView, statusbar, swipeRefreshLayout);
    }
    // Example: if only count is missing, the block breaks with id = R.id.count, and
    // getResourceName yields a package:type/entry name ending in id/count for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
