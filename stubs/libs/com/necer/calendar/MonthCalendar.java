// Stand-in for NCalendar (com.necer): a calendar whose page is one month, laid out as whole weeks
// (Sunday to Saturday) from the week of the 1st to the week of the last day. See BaseCalendar.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        // Joda numbers Monday 1 to Sunday 7; % 7 gives the column with Sunday first.
        LocalDate day = first.minusDays(first.getDayOfWeek() % 7);
        LocalDate end = last.plusDays(6 - last.getDayOfWeek() % 7);
        List<LocalDate> dates = new ArrayList<>();
        while (!day.isAfter(end)) {
            dates.add(day);
            day = day.plusDays(1);
        }
        return dates;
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
