/*
 * Builds a typed holder for the activity_diary_calendar1 layout: a RelativeLayout root holding a
 * DiaryMonthCalendar, a WeekBar, a RecyclerView and several image, text and layout views. The
 * inflate overloads produce the root view and hand it to bind, which checks thirteen child ids one
 * after another and only then calls the private constructor. Any missing child aborts the whole
 * binding with a NullPointerException naming the first id that failed.
 */
package com.ixronia.mm_dym.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixronia.mm_dym.R;
import com.ixronia.mm_dym.widget.calendar.DiaryMonthCalendar;
import com.necer.view.WeekBar;

public final class ActivityDiaryCalendar1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout backNow;

  /**
   * Declared as DiaryMonthCalendar, so the layout must use that class for calendarView or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DiaryMonthCalendar calendarView;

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
  public final ConstraintLayout layTop;

  @NonNull
  public final WeekBar layWeek;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView title;

  /**
   * Fields are final and set once here, so the binding never changes which views it points to; the
   * views themselves stay mutable.
   */
  private ActivityDiaryCalendar1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView add2,
      @NonNull ImageView back, @NonNull FrameLayout backNow, @NonNull DiaryMonthCalendar calendarView,
      @NonNull TextView dayText, @NonNull TextView diaryNum, @NonNull ImageView emptyImg,
      @NonNull TextView emptyText, @NonNull ConstraintLayout layEmpty, @NonNull ConstraintLayout layTop,
      @NonNull WeekBar layWeek, @NonNull RecyclerView recView, @NonNull TextView title) {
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
    this.layTop = layTop;
    this.layWeek = layWeek;
    this.recView = recView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryCalendar1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryCalendar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; the flag only decides whether parent.addView runs, so true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_diary_calendar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryCalendar1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The sequence follows the constructor's parameter order; if several views are missing, only
      // the first one in this order is reported.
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
      DiaryMonthCalendar calendarView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lay_top;
      ConstraintLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      // Unlike most ids here, layWeek and calendarView are declared in camelCase, so renaming them
      // in the layout changes these R.id references and breaks compilation until they match.
      id = R.id.layWeek;
      WeekBar layWeek = ViewBindings.findChildViewById(rootView, id);
      if (layWeek == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException instead
      // of the missing-view exception.
      return new ActivityDiaryCalendar1Binding((RelativeLayout) rootView, add2, back, backNow,
          calendarView, dayText, diaryNum, emptyImg, emptyText, layEmpty, layTop, layWeek, recView,
          title);
    }
    // Resolving the name needs the root's Resources, so the exception text reads as a resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
