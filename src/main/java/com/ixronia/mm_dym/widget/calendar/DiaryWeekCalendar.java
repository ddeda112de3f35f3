package com.ixronia.mm_dym.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.calendar.WeekCalendar;

import utils.CalendarAttrs;
import widget.CalendarView;

/**
 * 日记页顶部的周日历（DiaryCalendarActivity），由 app.painter.DiaryDay 绘制。
 */
public class DiaryWeekCalendar extends WeekCalendar implements CalendarView {
    private final CalendarAttrs attrs;

    public DiaryWeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = new CalendarAttrs(context);
    }

    @Override
    public CalendarAttrs getAttrs() {
        return attrs;
    }
}
