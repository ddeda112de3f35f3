/*
 * Gives typed access to the views of activity_bill_income: a month label with left and right
 * arrows, a total text, a RecyclerView, a SwipeRefreshLayout, and back and search icons. inflate
 * turns the layout into views, and bind fetches the nine children by id, returning the binding
 * only when every one is present and otherwise throwing with the name of the first missing one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.activity_bill_income, a LinearLayout root holding back, home_expenditure,
 * home_rec, month, month_left, month_right, search, statusbar and sweipview.
 */
public final class ActivityBillIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView homeExpenditure;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView homeRec;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView monthLeft;

  @NonNull
  public final ImageView monthRight;

  @NonNull
  public final ImageView search;

  @NonNull
  public final View statusbar;

  /**
   * Typed as SwipeRefreshLayout, so the view found under sweipview must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout sweipview;

  /**
   * Nine views plus the root, each assigned once, with no way to swap a view after construction.
   */
  private ActivityBillIncomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView homeExpenditure, @NonNull RecyclerView homeRec, @NonNull TextView month,
      @NonNull ImageView monthLeft, @NonNull ImageView monthRight, @NonNull ImageView search,
      @NonNull View statusbar, @NonNull SwipeRefreshLayout sweipview) {
    this.rootView = rootView;
    this.back = back;
    this.homeExpenditure = homeExpenditure;
    this.homeRec = homeRec;
    this.month = month;
    this.monthLeft = monthLeft;
    this.monthRight = monthRight;
    this.search = search;
    this.statusbar = statusbar;
    this.sweipview = sweipview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching, when asked for, happens on the next
    // lines so that bind gets the root view.
    View root = inflater.inflate(R.layout.activity_bill_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillIncomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.home_expenditure;
      TextView homeExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (homeExpenditure == null) {
        break missingId;
      }

      id = R.id.home_rec;
      // A home_rec view of some other type is not null, so it fails with ClassCastException at
      // this assignment instead of reaching the missing-id message.
      RecyclerView homeRec = ViewBindings.findChildViewById(rootView, id);
      if (homeRec == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_left;
      ImageView monthLeft = ViewBindings.findChildViewById(rootView, id);
      if (monthLeft == null) {
        break missingId;
      }

      id = R.id.month_right;
      ImageView monthRight = ViewBindings.findChildViewById(rootView, id);
      if (monthRight == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nine ids resolved.
      id = R.id.sweipview;
      SwipeRefreshLayout sweipview = ViewBindings.findChildViewById(rootView, id);
      if (sweipview == null) {
        break missingId;
      }

      return new ActivityBillIncomeBinding((LinearLayout) rootView, back, homeExpenditure, homeRec,
          month, monthLeft, monthRight, search, statusbar, sweipview);
    }
    // Runs only after a break, with id naming the absent view; getResourceName can itself throw
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
