/*
 * Wraps the activity_diary_calendar layout, a RelativeLayout root with a DiaryWeekCalendar, a
 * WeekBar, a RecyclerView, a Switch and further image, text and layout views. It has the same
 * inflate-then-bind flow as ActivityDiaryCalendar1Binding but uses the week calendar type and
 * binds six extra views: laySwitch, more, statistics, swithLock, swithText1 and swithText2. bind
 * checks all nineteen child ids in order before constructing the binding, and the first missing
 * one ends the call with a NullPointerException.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.widget.calendar.DiaryWeekCalendar;
import com.necer.view.WeekBar;

public final class ActivityDiaryCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout backNow;

  @NonNull
  public final DiaryWeekCalendar calendarView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView diaryNum;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout layEmpty;

  @NonNull
  public final FrameLayout laySwitch;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final WeekBar layWeek;

  @NonNull
  public final ImageView more;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final ImageView statistics;

  @NonNull
  public final Switch swithLock;

  @NonNull
  public final TextView swithText1;

  @NonNull
  public final TextView swithText2;

  @NonNull
  public final TextView title;

  /**
   * The twenty parameters must match the field list one for one; bind passes them in this same
   * order.
   */
  private ActivityDiaryCalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add2,
      @NonNull ImageView back, @NonNull FrameLayout backNow, @NonNull DiaryWeekCalendar calendarView,
      @NonNull TextView dayText, @NonNull TextView diaryNum, @NonNull ImageView emptyImg,
      @NonNull TextView emptyText, @NonNull ConstraintLayout layEmpty, @NonNull FrameLayout laySwitch,
      @NonNull ConstraintLayout layTop, @NonNull WeekBar layWeek, @NonNull ImageView more,
      @NonNull RecyclerView recView, @NonNull ImageView statistics, @NonNull Switch swithLock,
      @NonNull TextView swithText1, @NonNull TextView swithText2, @NonNull TextView title) {
    this.rootView = rootView;
    this.add2 = add2;
    this.back = back;
    this.backNow = backNow;
    this.calendarView = calendarView;
    this.dayText = dayText;
    this.diaryNum = diaryNum;
    this.emptyImg = emptyImg;
    this.emptyText = emptyText;
    this.layEmpty = layEmpty;
    this.laySwitch = laySwitch;
    this.layTop = layTop;
    this.layWeek = layWeek;
    this.more = more;
    this.recView = recView;
    this.statistics = statistics;
    this.swithLock = swithLock;
    this.swithText1 = swithText1;
    this.swithText2 = swithText2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the cast root that bind received, the ancestor of every bound view.
    return rootView;
  }

  @NonNull
  public static ActivityDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, parent.addView runs
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diary_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so a layout missing a view fails here even though inflation
    // succeeded.
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so later views are never searched and only one missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.add2;
      ImageView add2 = ViewBindings.findChildViewById(rootView, id);
      if (add2 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_now;
      FrameLayout backNow = ViewBindings.findChildViewById(rootView, id);
      if (backNow == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The lookup's return type is inferred from this declaration, so a layout that declares
      // another class under calendarView throws ClassCastException here rather than taking the
      // null branch.
      DiaryWeekCalendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.diary_num;
      TextView diaryNum = ViewBindings.findChildViewById(rootView, id);
      if (diaryNum == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.lay_empty;
      ConstraintLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.lay_switch;
      FrameLayout laySwitch = ViewBindings.findChildViewById(rootView, id);
      if (laySwitch == null) {
        break missingId;
      }

      id = R.id.lay_top;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // layWeek keeps a camelCase id like calendarView while the rest here use snake_case names;
      // renaming either side breaks this reference at compile time.
      id = R.id.layWeek;
      WeekBar layWeek = ViewBindings.findChildViewById(rootView, id);
      if (layWeek == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.statistics;
      ImageView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      // Looked up as a Switch; a different widget class with this id makes the assignment throw
      // ClassCastException, not the missing-view exception.
      id = R.id.swith_lock;
      Switch swithLock = ViewBindings.findChildViewById(rootView, id);
      if (swithLock == null) {
        break missingId;
      }

      id = R.id.swith_text1;
      TextView swithText1 = ViewBindings.findChildViewById(rootView, id);
      if (swithText1 == null) {
        break missingId;
      }

      id = R.id.swith_text2;
      TextView swithText2 = ViewBindings.findChildViewById(rootView, id);
      if (swithText2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityDiaryCalendarBinding((RelativeLayout) rootView, add2, back, backNow,
          calendarView, dayText, diaryNum, emptyImg, emptyText, layEmpty, laySwitch, layTop,
          layWeek, more, recView, statistics, swithLock, swithText1, swithText2, title);
    }
    // The raw id is turned back into its resource name so the message names the layout id that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
