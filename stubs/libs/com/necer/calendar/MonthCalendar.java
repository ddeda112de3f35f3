// Stand-in for NCalendar (com.necer): a calendar whose page is one month, laid out as whole weeks
// (Sunday to Saturday) from the week of the 1st to the week of the last day. See BaseCalendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.List;

import calendar.CalendarUtils;

public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate date) {
        return CalendarUtils.getMonthCalendar(date, CalendarUtils.SUNDAY, false);
    }

    @Override
    protected LocalDate movePage(LocalDate date, int pages) {
        return date.withDayOfMonth(1).plusMonths(pages);
    }

    @Override
    protected boolean isInPage(LocalDate pageDate, LocalDate date) {
        return pageDate.getYear() == date.getYear() && pageDate.getMonthOfYear() == date.getMonthOfYear();
    }
}
