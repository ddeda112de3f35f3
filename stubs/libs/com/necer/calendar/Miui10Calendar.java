// Stand-in for NCalendar (com.necer): the home screen's calendar. Here it is the month calendar
// (MonthCalendar) alone, without folding into a week row. The app builds its painter
// (app.diary.year.CalendarDayRenderer) with this calendar as its widget.CalendarView, so it is one
// too: getAttrs gives the app's day look settings (utils.CalendarAttrs), refresh comes from
// BaseCalendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import utils.CalendarAttrs;
import widget.CalendarView;

public class Miui10Calendar extends MonthCalendar implements CalendarView {

    private final CalendarAttrs attrs;

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = new CalendarAttrs(context);
    }

    @Override
    public CalendarAttrs getAttrs() {
        return attrs;
    }
}
