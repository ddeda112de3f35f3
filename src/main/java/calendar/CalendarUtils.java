package calendar;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Month grids for the calendar views.
 */
public class CalendarUtils {
    /** Weeks start on Sunday. */
    public static final int SUNDAY = 300;
    /** Weeks start on Monday. */
    public static final int MONDAY = 301;

    /**
     * The days of date's month laid out in whole weeks: from the first day of the week holding the
     * 1st to the last day of the week holding the month's last day (4 to 6 rows), or always 6 rows
     * (42 days) when allSixRows is set. firstDayOfWeek is SUNDAY or MONDAY.
     */
    public static List<LocalDate> getMonthCalendar(LocalDate date, int firstDayOfWeek, boolean allSixRows) {
        LocalDate first = date.withDayOfMonth(1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        LocalDate start = weekStart(first, firstDayOfWeek);
        LocalDate end = weekStart(last, firstDayOfWeek).plusDays(6);
        if (allSixRows) {
            end = start.plusDays(41);
        }
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            days.add(day);
        }
        return days;
    }

    /** The first day (firstDayOfWeek SUNDAY or MONDAY) of the week holding the date. */
    public static LocalDate weekStart(LocalDate date, int firstDayOfWeek) {
        // Joda numbers Monday 1 .. Sunday 7.
        int dayOfWeek = date.getDayOfWeek();
        int back = firstDayOfWeek == MONDAY
                ? dayOfWeek - DateTimeConstants.MONDAY
                : dayOfWeek % 7;
        return date.minusDays(back);
    }
}
