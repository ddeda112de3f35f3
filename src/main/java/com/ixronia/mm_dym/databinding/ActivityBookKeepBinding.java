/*
 * Wraps one screen layout with a ConstraintLayout root in typed, non-null view references. The two
 * inflate methods create the view tree and pass it to bind. bind fetches each required child in
 * order, stops at the first one it cannot find and throws with that id's resource name. Only when
 * all are found does it call the private constructor.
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

/**
 * The private constructor means bind is the single way to obtain an instance, and every field is
 * final after that.
 */
public final class ActivityBookKeepBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addBook;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dayNum;

  @NonNull
  public final TextView homeBudget;

  @NonNull
  public final TextView homeBudgetText;

  @NonNull
  public final ImageView homeChart;

  @NonNull
  public final TextView homeExpenditure;

  @NonNull
  public final TextView homeIncome;

  @NonNull
  public final TextView homeMonth;

  @NonNull
  public final RecyclerView homeRec;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final View statusbar;

  @NonNull
  public final SwipeRefreshLayout sweipview;

  @NonNull
  public final TextView textExpenditure;

  @NonNull
  public final TextView textIncome;

  /**
   * Stores the views as given; null checks and the root cast are done by bind before this is
   * called.
   */
  private ActivityBookKeepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addBook,
      @NonNull ImageView back, @NonNull TextView dayNum, @NonNull TextView homeBudget,
      @NonNull TextView homeBudgetText, @NonNull ImageView homeChart,
      @NonNull TextView homeExpenditure, @NonNull TextView homeIncome, @NonNull TextView homeMonth,
      @NonNull RecyclerView homeRec, @NonNull ConstraintLayout layout1, @NonNull View statusbar,
      @NonNull SwipeRefreshLayout sweipview, @NonNull TextView textExpenditure,
      @NonNull TextView textIncome) {
    this.rootView = rootView;
    this.addBook = addBook;
    this.back = back;
    this.dayNum = dayNum;
    this.homeBudget = homeBudget;
    this.homeBudgetText = homeBudgetText;
    this.homeChart = homeChart;
    this.homeExpenditure = homeExpenditure;
    this.homeIncome = homeIncome;
    this.homeMonth = homeMonth;
    this.homeRec = homeRec;
    this.layout1 = layout1;
    this.statusbar = statusbar;
    this.sweipview = sweipview;
    this.textExpenditure = textExpenditure;
    this.textIncome = textIncome;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the result stands alone until a caller places
   * its root.
   */
  @NonNull
  public static ActivityBookKeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookKeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when present, only shapes the root's layout
    // params, and the addView below does the attaching. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(2131558437, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that contains every required id below it, or this throws
   * instead of returning.
   */
  @NonNull
  public static ActivityBookKeepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // Falling off the end of this block by break skips the constructor call and leads to the
    // exception after it.
    missingId: {
      id = 2131361888;
      // findChildViewById returns null when no view with this id sits under rootView; that null is
      // what triggers the break.
      ImageView addBook = ViewBindings.findChildViewById(rootView, id);
      if (addBook == null) {
        break missingId;
      }

      id = 2131361927;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = 2131362077;
      TextView dayNum = ViewBindings.findChildViewById(rootView, id);
      if (dayNum == null) {
        break missingId;
      }

      id = 2131362275;
      TextView homeBudget = ViewBindings.findChildViewById(rootView, id);
      if (homeBudget == null) {
        break missingId;
      }

      id = 2131362276;
      TextView homeBudgetText = ViewBindings.findChildViewById(rootView, id);
      if (homeBudgetText == null) {
        break missingId;
      }

      id = 2131362277;
      ImageView homeChart = ViewBindings.findChildViewById(rootView, id);
      if (homeChart == null) {
        break missingId;
      }

      id = 2131362279;
      TextView homeExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (homeExpenditure == null) {
        break missingId;
      }

      id = 2131362280;
      TextView homeIncome = ViewBindings.findChildViewById(rootView, id);
      if (homeIncome == null) {
        break missingId;
      }

      id = 2131362281;
      TextView homeMonth = ViewBindings.findChildViewById(rootView, id);
      if (homeMonth == null) {
        break missingId;
      }

      id = 2131362282;
      RecyclerView homeRec = ViewBindings.findChildViewById(rootView, id);
      if (homeRec == null) {
        break missingId;
      }

      id = 2131362434;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131362853;
      // Declared as plain View, so whatever class the layout uses for this id is accepted.
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = 2131362867;
      SwipeRefreshLayout sweipview = ViewBindings.findChildViewById(rootView, id);
      if (sweipview == null) {
        break missingId;
      }

      id = 2131362905;
      TextView textExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (textExpenditure == null) {
        break missingId;
      }

      id = 2131362907;
      TextView textIncome = ViewBindings.findChildViewById(rootView, id);
      if (textIncome == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all lookups succeed, so a root of another type
      // gives a ClassCastException rather than the missing-view error.
      return new ActivityBookKeepBinding((ConstraintLayout) rootView, addBook, back, dayNum,
          homeBudget, homeBudgetText, homeChart, homeExpenditure, homeIncome, homeMonth, homeRec,
          layout1, statusbar, sweipview, textExpenditure, textIncome);
    }
    // Only a break reaches here, so id holds the id that was not found; its resource name makes
    // the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
