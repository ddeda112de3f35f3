package com.ixronia.mm_dym.widget.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.necer.calendar.MonthCalendar;

/**
 * One month in the diary year list (DiaryYearFragment, item_year_list), drawn by
 * DiaryListPainter. It only shows the month: touches go to the list (scrolling, row clicks), so
 * it never turns the page or checks a day.
 */
public class DiaryMonthListCalendar extends MonthCalendar {
    public DiaryMonthListCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
