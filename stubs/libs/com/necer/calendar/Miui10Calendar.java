// Stand-in for NCalendar (com.necer): the home screen's calendar. Here it is the month calendar
// (MonthCalendar) alone, without folding into a week row. The app builds its painter
// (app.diary.year.CalendarDayRenderer) with this calendar as its widget.CalendarView, which
// BaseCalendar is.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class Miui10Calendar extends MonthCalendar {
    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
