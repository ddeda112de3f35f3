/*
 * Checks the package's three diary calendar views under Robolectric. Each view is measured to a
 * fixed size, tapped at a point with a synthetic down/up pair, and the dates its change listener
 * reports are recorded. The month and week calendars are expected to report the tapped date with
 * CLICK behaviour and check it. The month-list calendar is expected to ignore the tap and keep its
 * initial date checked.
 */
package com.ixronia.mm_dym.widget.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiaryCalendarTest {

    /** Lays the calendar out 700 px wide, so each day column is 100 px. */
    private static void layOut(BaseCalendar calendar, int height) {
        // Exact specs fix the cell geometry. 700 / 7 gives 100 px columns, and a 600 px month
        // gives six 100 px rows.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, height);
        // Runs the work the layout posted, so the page exists before any tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point form a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click callback run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTappedDayCellOfTheDiaryMonthCalendarIsReportedAndChecked() {
        DiaryMonthCalendar calendar = new DiaryMonthCalendar(RuntimeEnvironment.getApplication(), null);
        // March 2024 runs Friday 1st to Sunday 31st: six Sunday-first rows from 25 Feb to 6 Apr.
        calendar.setInitializeDate("2024-03-10");
        layOut(calendar, 600);
        List<LocalDate> reported = new ArrayList<>();
        List<DateChangeBehavior> why = new ArrayList<>();
        calendar.setOnCalendarChangedListener((base, year, month, date, behavior) -> {
            reported.add(date);
            why.add(behavior);
        });

        // Row 1, column 3 (Wednesday of the second week).
        tap(calendar, 350, 150);

        // x = 350 falls in column 3 (300–400) and y = 150 in row 1 (100–200), which is index 7 + 3
        // = 10. Counting 10 days from 25 Feb, through 29 Feb in the 2024 leap year, gives 6 March.
        assertEquals(1, reported.size());
        assertEquals(new LocalDate(2024, 3, 6), reported.get(0));
        assertEquals(DateChangeBehavior.CLICK, why.get(0));
        assertEquals(new LocalDate(2024, 3, 6), calendar.getCurrPagerCheckDateList().get(0));
        // The page's dates start at the Sunday before 1 March.
        assertEquals(new LocalDate(2024, 2, 25), calendar.getCurrPagerDateList().get(0));
    }

    @Test
    public void theDiaryWeekCalendarReportsTheTappedDayOfItsWeek() {
        DiaryWeekCalendar calendar = new DiaryWeekCalendar(RuntimeEnvironment.getApplication(), null);
        calendar.setInitializeDate("2024-03-13");
        // One row of 100 px.
        layOut(calendar, 100);
        List<LocalDate> reported = new ArrayList<>();
        calendar.setOnCalendarChangedListener((base, year, month, date, behavior) -> reported.add(date));

        // Saturday, the last column of the week of 10 March.
        tap(calendar, 650, 50);

        // x = 650 is column 6. Six days after Sunday 10 March is 16 March.
        assertEquals(1, reported.size());
        assertEquals(new LocalDate(2024, 3, 16), reported.get(0));
    }

    @Test
    public void aMonthInTheYearListOnlyShowsItsDaysAndIgnoresTaps() {
        DiaryMonthListCalendar calendar = new DiaryMonthListCalendar(RuntimeEnvironment.getApplication(), null);
        calendar.setInitializeDate("2024-03-01");
        layOut(calendar, 600);
        List<LocalDate> reported = new ArrayList<>();
        calendar.setOnCalendarChangedListener((base, year, month, date, behavior) -> reported.add(date));

        // The same point that gave 6 March in the month calendar.
        tap(calendar, 350, 150);

        assertTrue(reported.isEmpty());
        // The initial date stays checked because the tap changed nothing.
        assertEquals(new LocalDate(2024, 3, 1), calendar.getCurrPagerCheckDateList().get(0));
    }
}
