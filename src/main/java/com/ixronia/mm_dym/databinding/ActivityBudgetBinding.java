/*
 * Binds one screen layout whose root is a LinearLayout, exposing its line chart, custom round
 * progress bar, month controls and text views as non-null fields. Either inflate method builds the
 * tree and hands it to bind. bind looks up each child in a fixed order and constructs the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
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
import com.ixronia.mm_dym.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.ixronia.mm_dym.widget.RoundProgressBar;

/**
 * Only bind can create instances, because the constructor is private; fields are final and fixed
 * from then on.
 */
public final class ActivityBudgetBinding implements ViewBinding {
  /**
   * Private, reached through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buget;

  @NonNull
  public final TextView bugetText;

  @NonNull
  public final View line1;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageView monthLeft;

  @NonNull
  public final ImageView monthRight;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView outText;

  @NonNull
  public final TextView reportNum;

  @NonNull
  public final RoundProgressBar reportProbar;

  @NonNull
  public final TextView surplus;

  @NonNull
  public final TextView surplusText;

  /**
   * Assigns the views exactly as bind found them; no checking happens here, since bind has already
   * done it.
   */
  private ActivityBudgetBinding(@NonNull LinearLayout rootView, @NonNull TextView buget,
      @NonNull TextView bugetText, @NonNull View line1, @NonNull LineChart lineChart,
      @NonNull TextView month, @NonNull ImageView monthLeft, @NonNull ImageView monthRight,
      @NonNull TextView out, @NonNull TextView outText, @NonNull TextView reportNum,
      @NonNull RoundProgressBar reportProbar, @NonNull TextView surplus,
      @NonNull TextView surplusText) {
    this.rootView = rootView;
    this.buget = buget;
    this.bugetText = bugetText;
    this.line1 = line1;
    this.lineChart = lineChart;
    this.month = month;
    this.monthLeft = monthLeft;
    this.monthRight = monthRight;
    this.out = out;
    this.outText = outText;
    this.reportNum = reportNum;
    this.reportProbar = reportProbar;
    this.surplus = surplus;
    this.surplusText = surplusText;
  }

  /**
   * Returns LinearLayout rather than View because the root is always cast to that type before
   * construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach; the caller decides where the root goes.
   */
  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; a non-null parent only supplies layout params. Attaching,
    // when requested, is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(2131558438, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so on a missing view the root is already attached when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with every required id beneath it; lookups proceed in order and stop
   * at the first miss.
   */
  @NonNull
  public static ActivityBudgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // A break from inside this block skips the return and lands on the exception code that
    // follows.
    missingId: {
      id = 2131361993;
      // findChildViewById gives null when no view under rootView has this id, and each null check
      // below depends on that.
      TextView buget = ViewBindings.findChildViewById(rootView, id);
      if (buget == null) {
        break missingId;
      }

      id = 2131361994;
      TextView bugetText = ViewBindings.findChildViewById(rootView, id);
      if (bugetText == null) {
        break missingId;
      }

      // This id is taken from the app's R class, so the layout must use that same id for
      // this view.
      id = R.id.line1;
      // A plain View type, so any view class carrying this id is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = 2131362460;
      // The field's type is the LineChart class from the MPAndroidChart library, so the view at
      // this id must be an instance of it for the assignment to hold.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = 2131362532;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = 2131362534;
      ImageView monthLeft = ViewBindings.findChildViewById(rootView, id);
      if (monthLeft == null) {
        break missingId;
      }

      id = 2131362539;
      ImageView monthRight = ViewBindings.findChildViewById(rootView, id);
      if (monthRight == null) {
        break missingId;
      }

      id = 2131362635;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = 2131362636;
      TextView outText = ViewBindings.findChildViewById(rootView, id);
      if (outText == null) {
        break missingId;
      }

      id = 2131362733;
      TextView reportNum = ViewBindings.findChildViewById(rootView, id);
      if (reportNum == null) {
        break missingId;
      }

      id = 2131362734;
      RoundProgressBar reportProbar = ViewBindings.findChildViewById(rootView, id);
      if (reportProbar == null) {
        break missingId;
      }

      id = 2131362864;
      TextView surplus = ViewBindings.findChildViewById(rootView, id);
      if (surplus == null) {
        break missingId;
      }

      id = 2131362865;
      TextView surplusText = ViewBindings.findChildViewById(rootView, id);
      if (surplusText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup passes, so a root of another type
      // fails here with a ClassCastException.
      return new ActivityBudgetBinding((LinearLayout) rootView, buget, bugetText, line1, lineChart,
          month, monthLeft, monthRight, out, outText, reportNum, reportProbar, surplus, surplusText);
    }
    // Only reached through a break, so id is the one just not found; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
