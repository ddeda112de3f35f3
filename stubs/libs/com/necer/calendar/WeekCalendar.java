// Stand-in for NCalendar (com.necer): a calendar whose page is one week, Sunday to Saturday, in a
// single row. See BaseCalendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import calendar.CalendarUtils;

public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static LocalDate weekStart(LocalDate date) {
        // Weeks always start on Sunday in this stub, unlike NCalendar, where a layout attribute
        // can set the first day.
        return CalendarUtils.weekStart(date, CalendarUtils.SUNDAY);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate date) {
        LocalDate start = weekStart(date);
        List<LocalDate> dates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dates.add(start.plusDays(i));
        }
        return dates;
    }

    @Override
    protected LocalDate movePage(LocalDate date, int pages) {
        return weekStart(date).plusWeeks(pages);
    }

    @Override
    protected boolean isInPage(LocalDate pageDate, LocalDate date) {
        return weekStart(pageDate).equals(weekStart(date));
    }
}
