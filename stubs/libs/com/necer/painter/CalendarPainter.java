// Stand-in for NCalendar (com.necer): the painter a calendar calls for every day cell it shows.
// The app's painters implement it (see app.diary.year.CalendarDayRenderer). checkedDates holds the
// dates checked on the page being drawn.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

public interface CalendarPainter {

    /** Today, when it lies in the page's own month (or week). */
    void drawDefault(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDates);

    /** Any other day of the page's own month (or week). */
    void drawSelected(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDates);

    /** A day of the previous or next month that fills the month grid. */
    void drawOther(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checkedDates);
}
