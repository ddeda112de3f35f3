/*
 * Binds activity_bill_list, whose text views jieyu, shouru and zhichu sit with a RecyclerView and
 * a SwipeRefreshLayout under a LinearLayout root. bind checks five ids in the order jieyu,
 * rec_view, shouru, swipe_refresh_layout, zhichu and builds the binding only if all of them exist,
 * and both inflate methods end in bind.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.activity_bill_list: the month totals jieyu, shouru and zhichu above the
 * SwipeRefreshLayout holding rec_view.
 */
public final class ActivityBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jieyu;

  /**
   * Named recView after rec_view; this class keeps only the reference and sets no adapter.
   */
  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView shouru;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView zhichu;

  /**
   * Reachable only from bind, after all five lookups have succeeded.
   */
  private ActivityBillListBinding(@NonNull LinearLayout rootView, @NonNull TextView jieyu,
      @NonNull RecyclerView recView, @NonNull TextView shouru,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView zhichu) {
    this.rootView = rootView;
    this.jieyu = jieyu;
    this.recView = recView;
    this.shouru = shouru;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.zhichu = zhichu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order matters only for the error: if both shouru and zhichu are absent, the exception
      // names shouru, because it is checked first.
      id = R.id.jieyu;
      TextView jieyu = ViewBindings.findChildViewById(rootView, id);
      if (jieyu == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.shouru;
      TextView shouru = ViewBindings.findChildViewById(rootView, id);
      if (shouru == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.zhichu;
      TextView zhichu = ViewBindings.findChildViewById(rootView, id);
      if (zhichu == null) {
        break missingId;
      }

      // The root passed to bind must be this layout's LinearLayout; a root of a different class
      // throws ClassCastException.
      return new ActivityBillListBinding((LinearLayout) rootView, jieyu, recView, shouru,
          swipeRefreshLayout, zhichu);
    }
    // Builds the message from the resource name, so a missing zhichu gives a message ending in
    // id/zhichu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
