/*
 * Passes the layout attributes on to WeekCalendar and changes none of its behaviour.
 */
package com.ixronia.mm_dym.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.calendar.WeekCalendar;

/**
 * 日记页顶部的周日历（DiaryCalendarActivity），由 app.painter.DiaryDay 绘制。
 */
public class DiaryWeekCalendar extends WeekCalendar {
    public DiaryWeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
