/*
 * Checks CalendarUtils.getMonthCalendar, which lists the days of a month grid. The grid holds
 * whole weeks, from the week of the 1st to the week of the last day, starting on the given first
 * weekday. When the flag is true it holds six weeks, 42 days.
 */
package calendar;

import static org.junit.Assert.assertEquals;

import org.joda.time.LocalDate;
import org.junit.Test;

import java.util.List;

public class CalendarUtilsTest {

    @Test
    public void aMonthGridRunsInWholeWeeksFromTheWeekOfThe1stToTheWeekOfTheLastDay() {
        // May 2024: Wednesday 1st to Friday 31st.
        List<LocalDate> sunday = CalendarUtils.getMonthCalendar(new LocalDate(2024, 5, 20), CalendarUtils.SUNDAY, false);
        // With Sunday as the first day, May 2024 needs five rows, 35 days, from 28 April to 1
        // June.
        assertEquals(35, sunday.size());
        assertEquals(new LocalDate(2024, 4, 28), sunday.get(0));
        assertEquals(new LocalDate(2024, 6, 1), sunday.get(34));

        List<LocalDate> monday = CalendarUtils.getMonthCalendar(new LocalDate(2024, 5, 20), CalendarUtils.MONDAY, false);
        // Making Monday the first day moves the grid one day later at both ends.
        assertEquals(new LocalDate(2024, 4, 29), monday.get(0));
        assertEquals(new LocalDate(2024, 6, 2), monday.get(monday.size() - 1));
    }

    @Test
    public void februaryOn4WeeksHas4RowsUnlessSixRowsAreAskedFor() {
        // February 2015 starts on a Sunday and has 28 days.
        assertEquals(28, CalendarUtils.getMonthCalendar(new LocalDate(2015, 2, 1), CalendarUtils.SUNDAY, false).size());
        List<LocalDate> six = CalendarUtils.getMonthCalendar(new LocalDate(2015, 2, 1), CalendarUtils.SUNDAY, true);
        assertEquals(42, six.size());
        // Six rows from 1 February are 42 days, ending on 14 March.
        assertEquals(new LocalDate(2015, 3, 14), six.get(41));
    }
}
