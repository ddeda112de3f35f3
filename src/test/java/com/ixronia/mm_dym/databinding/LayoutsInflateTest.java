/*
 * Runs one Robolectric test over two space-separated lists of layout names, inflating each one
 * through its generated binding class, by resource id through LayoutInflater, or as RemoteViews.
 * Each failure is caught and its innermost cause is added to a list, so one run reports every
 * broken layout instead of stopping at the first. All inflation shares one themed context and one
 * FrameLayout parent that nothing is ever attached to.
 */
package com.ixronia.mm_dym.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.ixronia.mm_dym.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every app layout: those with a binding class through XxxBinding.inflate (which also
 * checks each bound id and view type), the others through LayoutInflater, and the app-widget
 * layouts as RemoteViews (which admits only RemoteViews-capable views).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {
  /**
   * Each name here is turned into a binding class name, so names must be single-space separated;
   * the trailing space is dropped by trim before the split, but two adjacent spaces would give an
   * empty name whose charAt(0) throws outside the try and ends the test instead of being recorded.
   */
  private static final String BOUND = ""
      + "activity_about activity_adddays activity_baike activity_base_layout activity_biao "
      + "activity_bill_detail activity_bill_income activity_bill_list activity_billcheck "
      + "activity_book_keep activity_budget activity_chart activity_constellation "
      + "activity_constellation_detail activity_crop activity_diary_calendar "
      + "activity_diary_calendar1 activity_diary_list activity_diary_sta activity_edit_jinqi "
      + "activity_explain_banner activity_forgetpwd activity_hygiene_his activity_jinqi_banner "
      + "activity_jinqi_day activity_jinqi_mode activity_jokes activity_list activity_login "
      + "activity_look_photo activity_main activity_mark activity_mine_info activity_my_wish "
      + "activity_newclasslabel activity_notice activity_notice_hygiene activity_password "
      + "activity_password_new activity_password_set activity_period_record "
      + "activity_period_record_detail activity_periodset activity_record activity_record_day "
      + "activity_record_day_1 activity_remind activity_search_list activity_setting "
      + "activity_shop_history activity_splash activity_start_password activity_symptoms "
      + "activity_webview activity_webview_common activity_widget_bind activity_widget_edit "
      + "activity_wish_shop activity_write_diary activity_zhuxiao activty_period_analysis "
      + "acttivity_shortcut appwidget_type1 appwidget_type2 appwidget_type3 appwidget_type4 "
      + "appwidget_type5 appwidget_type6 appwidget_type9 appwidget_type_2x2 appwidget_type_4x2 "
      + "banner_item_face banner_item_view_layout banner_wish bill_mark calendar_day_item_layout "
      + "dialog_add_hygiene dialog_backup dialog_billsuccess dialog_budgetnum dialog_commit "
      + "dialog_day_hint dialog_day_water dialog_del dialog_del_diary dialog_delassets "
      + "dialog_delclass dialog_desktop_hint dialog_diary_state dialog_export dialog_flower_mine "
      + "dialog_flower_record dialog_get_wish_coin dialog_hint dialog_home_month "
      + "dialog_hygiene_time dialog_jingqi_hint1 dialog_jingqi_hint2 dialog_login "
      + "dialog_mine_icon dialog_name dialog_normal_hint dialog_praise dialog_product dialog_save "
      + "dialog_sel_days dialog_selview dialog_selview_asset dialog_selview_time dialog_share "
      + "dialog_shoutcut_permission dialog_strategy dialog_success dialog_time dialog_time_jinqi "
      + "dialog_to_wish dialog_video_full dialog_widget_hint dialog_widget_hint1 dialog_wish "
      + "dialog_wish2 dialog_wish_complete dialog_wish_detail dialog_wish_edit "
      + "dialog_wish_get_blessing dialog_wish_levelup dialog_wish_lock dialog_wish_lot "
      + "dialog_wish_msg dialog_wish_noblessing dialog_wish_rule dialog_wish_share "
      + "dialog_wish_share1 dialog_wish_sign dialog_wish_water1 dialog_wish_water2 dialog_xieyi "
      + "dialog_zhuxiao dialoh_add_sym fragment_diary_year fragment_home_child1 "
      + "fragment_home_child2 fragment_news_sub_banner_layout fragment_password "
      + "fragment_send_eamil fragment_set_eamil fragment_symptoms1 fragment_symptoms2 "
      + "fragment_symptoms3 fragment_write_diary gridview_layout item_baike item_banner_index "
      + "item_biao item_biao_love item_biao_mood item_constellation item_diary item_diary2 "
      + "item_diary_bk item_diary_calendar1 item_explain_banner item_mark_explain item_mine_menu "
      + "item_mood item_mood_biao item_notice_hygiene item_period_record item_period_record1 "
      + "item_photo item_predict_analysis item_problem lay_coin_view lay_diary_top lay_empty_his "
      + "lay_empty_hygiene lay_empty_myproblem lay_empty_notice_time lay_explain1 lay_explain2 "
      + "lay_explain21 lay_explain22 lay_explain23 lay_explain24 lay_explain25 lay_explain3 "
      + "lay_explain31 lay_explain32 lay_explain33 lay_explain34 lay_explain35 lay_explain4 "
      + "lay_explain41 lay_explain42 lay_explain43 lay_explain44 lay_explain45 lay_explain5 "
      + "lay_explain51 lay_explain52 lay_explain53 lay_explain54 lay_explain6 lay_explain61 "
      + "lay_explain62 lay_explain63 lay_explain64 lay_explain65 lay_rec_calendar "
      + "lay_video_control_view lay_widget_hint1 lay_widget_hint2 lay_widget_hint3 "
      + "layout_biaofragment layout_biaofragment1 layout_biaofragment2 layout_chartfragment "
      + "layout_homefragment layout_minefragment layout_record_mark layout_star_rec "
      + "layout_todaystar layout_top_img layout_welfarefragment step_mark title_bar_layout "
      + "toast_widget view_load_more ";
  /**
   * Layouts without a binding class, found by resource name; those starting with widget_2part_ are
   * applied as RemoteViews, the rest go through LayoutInflater.
   */
  private static final String PLAIN = ""
      + "activity_base adapter_bill_his_one adapter_bill_his_two adapter_bill_list_one "
      + "adapter_bill_list_two adapter_class_edit adapter_exchange_his_title "
      + "adapter_exchange_history adapter_period_record common_empty_view dialog_countdown "
      + "empty_book empty_view_ds header_diary holder_goto_address_item item_acbar "
      + "item_analysis_sym item_biao_2 item_biao_weight item_biaox item_bill_day_header "
      + "item_bill_entry item_biv2 item_biv3 item_bk item_calendar_section item_chart "
      + "item_continfo item_day_layout item_diary_color item_diary_state item_diary_watch "
      + "item_flower_mine item_home_calendar item_img item_img_select item_img_view "
      + "item_income_class item_income_day_header item_jinqi_calendar item_listmark item_msg3 "
      + "item_my_wish_type item_period_predict item_rec_explain_index item_rec_menu "
      + "item_select_account item_symptom item_tip item_todaytext item_vp2_explain "
      + "item_year_calendar item_year_list layout_diary_item layout_empty layout_marker "
      + "pop_diary_setting product_layout record_day_empty_view state_adapter view_constellation "
      + "view_constellation2 view_empty widget_2part_2_style1 widget_2part_2_style2 "
      + "widget_2part_2_style3 widget_2part_4_style1 widget_2part_4_style2 widget_2part_4_style3 "
      + "widget_item_color_picker widget_item_edit_bk ";

  @Test
  public void everyLayoutInflates() {
    // Wrapping the plain Application in AppTheme lets theme attributes that the layouts refer to
    // resolve when they are inflated.
    Context context =
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    LayoutInflater inflater = LayoutInflater.from(context);
    // The parent only supplies LayoutParams for each root; with attachToRoot false nothing is
    // added, so it stays empty across all iterations.
    ViewGroup parent = new FrameLayout(context);
    List<String> failures = new ArrayList<>();
    for (String layout : BOUND.trim().split(" ")) {
      // The package is this test's own package, so "activity_bill_detail" becomes
      // com.ixronia.mm_dym.databinding.ActivityBillDetail, and then "Binding" is appended.
      StringBuilder cls = new StringBuilder(getClass().getPackage().getName()).append('.');
      for (String part : layout.split("_")) {
        // Only the first character of each part is upper-cased and digits are kept as they are,
        // e.g. "activity_record_day_1" gives ActivityRecordDay1 and "appwidget_type_2x2" gives
        // AppwidgetType2x2.
        cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      try {
        // The static inflate(LayoutInflater, ViewGroup, boolean) is invoked with a null receiver;
        // a missing class or method, or an exception thrown while inflating (wrapped by
        // reflection), all land in the catch below.
        Class.forName(cls + "Binding")
            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
            .invoke(null, inflater, parent, false);
      } catch (Throwable e) {
        // Catching Throwable also records Errors, so one bad layout never stops the loop over the
        // rest.
        failures.add(layout + ": " + rootCause(e));
      }
    }
    for (String layout : PLAIN.trim().split(" ")) {
      // getIdentifier returns 0 for a name with no layout resource, and inflating id 0 throws, so
      // a misspelled name shows up as a failure rather than being skipped.
      int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
      try {
        if (layout.startsWith("widget_2part_")) {
          // RemoteViews.apply inflates the layout by its own rules and gets the parent only for
          // layout params, so these layouts are checked as a home-screen widget would load them.
          new RemoteViews(context.getPackageName(), id).apply(context, parent);
        } else {
          inflater.inflate(id, parent, false);
        }
      } catch (Throwable e) {
        failures.add(layout + ": " + rootCause(e));
      }
    }
    // On failure the message gives the count first, then one "layout: cause" line per broken
    // layout.
    assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures),
        failures.isEmpty());
  }

  /**
   * Follows getCause to the innermost throwable, so the report shows the actual inflate error
   * instead of reflection's InvocationTargetException wrapper.
   */
  private static String rootCause(Throwable e) {
    while (e.getCause() != null) {
      e = e.getCause();
    }
    return e.toString();
  }
}
