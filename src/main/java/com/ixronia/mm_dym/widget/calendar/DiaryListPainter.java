/*
 * Paints one month of the diary year list. Default and selected days go through the same plain
 * drawing, and days of the neighbouring months are left empty, so a checked day looks like any
 * other day.
 */
package com.ixronia.mm_dym.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

import app.painter.DiaryDay;

/**
 * 日记年视图（列表模式）中每个月的小日历：只标出有日记的日子，不显示选中与「今」。
 */
public class DiaryListPainter extends DiaryDay {

    public DiaryListPainter(Context context, DiaryMonthListCalendar month) {
        super(context, month);
    }

    @Override
    public void drawDefault(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDates) {
        drawSelected(canvas, rectF, localDate, checkedDates);
    }

    @Override
    public void drawSelected(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDates) {
        // checkedDates is replaced with an empty list, so every day gets the same drawDay call
        // whatever is checked.
        drawDay(canvas, rectF, localDate, Collections.emptyList(), String.valueOf(localDate.getDayOfMonth()), 255);
    }

    /** Days of the neighbouring months are left blank. */
    @Override
    public void drawOther(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDates) {
    }
}
