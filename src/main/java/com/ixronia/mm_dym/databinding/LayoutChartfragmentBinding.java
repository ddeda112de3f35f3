/*
 * Binds the layout_chartfragment layout, gathering thirteen required views under a LinearLayout
 * root. These are four TextViews, an ImageView, three RadioButtons with their RadioGroup, an
 * MPAndroidChart LineChart, a MagicIndicator, a RecyclerView and a plain View. Callers create it
 * through inflate or bind. bind resolves every id against the tree and passes the results to the
 * private constructor, so a returned instance has all thirteen fields set. Library views such as
 * the chart and indicator are found exactly like platform widgets, since the lookup returns a View
 * that the assignment casts.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.ixronia.mm_dym.R;

/**
 * Binding for R.layout.layout_chartfragment, a LinearLayout root holding all_money,
 * average_money, back, btn_nian, btn_yue, btn_zhou, info, info1, line_chart, magic_indicator,
 * rad_group, rec_view and statusbar.
 */
public final class LayoutChartfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allMoney;

  @NonNull
  public final TextView averageMoney;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RadioButton btnNian;

  @NonNull
  public final RadioButton btnYue;

  @NonNull
  public final RadioButton btnZhou;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView info1;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RadioGroup radGroup;

  @NonNull
  public final RecyclerView recView;

  /**
   * Typed as plain View, so any widget with the statusbar id satisfies the lookup; no subclass is
   * assumed.
   */
  @NonNull
  public final View statusbar;

  private LayoutChartfragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView allMoney,
      @NonNull TextView averageMoney, @NonNull ImageView back, @NonNull RadioButton btnNian,
      @NonNull RadioButton btnYue, @NonNull RadioButton btnZhou, @NonNull TextView info,
      @NonNull TextView info1, @NonNull LineChart lineChart, @NonNull MagicIndicator magicIndicator,
      @NonNull RadioGroup radGroup, @NonNull RecyclerView recView, @NonNull View statusbar) {
    this.rootView = rootView;
    this.allMoney = allMoney;
    this.averageMoney = averageMoney;
    this.back = back;
    this.btnNian = btnNian;
    this.btnYue = btnYue;
    this.btnZhou = btnZhou;
    this.info = info;
    this.info1 = info1;
    this.lineChart = lineChart;
    this.magicIndicator = magicIndicator;
    this.radGroup = radGroup;
    this.recView = recView;
    this.statusbar = statusbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is returned unattached and without
    // parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chartfragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The parent is then dereferenced, so passing null
      // with true throws NullPointerException before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartfragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Thirteen lookups run in field order and stop at the first miss. For example, a tree lacking
    // both line_chart and rec_view reports line_chart, since rec_view is never searched.
    missingId: {
      id = R.id.all_money;
      TextView allMoney = ViewBindings.findChildViewById(rootView, id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.average_money;
      TextView averageMoney = ViewBindings.findChildViewById(rootView, id);
      if (averageMoney == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_nian;
      // The three RadioButtons are bound individually as well as through radGroup, so callers
      // reach each button directly without scanning the group.
      RadioButton btnNian = ViewBindings.findChildViewById(rootView, id);
      if (btnNian == null) {
        break missingId;
      }

      id = R.id.btn_yue;
      RadioButton btnYue = ViewBindings.findChildViewById(rootView, id);
      if (btnYue == null) {
        break missingId;
      }

      id = R.id.btn_zhou;
      RadioButton btnZhou = ViewBindings.findChildViewById(rootView, id);
      if (btnZhou == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info1;
      TextView info1 = ViewBindings.findChildViewById(rootView, id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // findChildViewById is generic, so a view under this id that is not a LineChart surfaces as
      // ClassCastException on this assignment rather than as the missing-view error.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rad_group;
      RadioGroup radGroup = ViewBindings.findChildViewById(rootView, id);
      if (radGroup == null) {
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

      return new LayoutChartfragmentBinding((LinearLayout) rootView, allMoney, averageMoney, back,
          btnNian, btnYue, btnZhou, info, info1, lineChart, magicIndicator, radGroup, recView,
          statusbar);
    }
    // id still holds whichever of the thirteen ids failed; getResourceName maps it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
