/*
 * Passes the layout attributes on to MonthCalendar and adds no behaviour of its own.
 */
package com.ixronia.mm_dym.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.calendar.MonthCalendar;

/**
 * 日记统计页的月日历（DiaryCalendar1Activity），由 app.painter.DiaryDay 绘制。
 */
public class DiaryMonthCalendar extends MonthCalendar {
    public DiaryMonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
