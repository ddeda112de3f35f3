/*
 * Checks DateUtils.parse and DateUtils.format against the patterns the screens use. Expected
 * instants are built in the default time zone by local(), so the results hold in whatever zone the
 * tests run. parse without a pattern reads the colon-separated day key, and text that fails to
 * parse returns 0 rather than throwing.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /**
     * month is 1-based here and shifted for Calendar; clear() zeroes the milliseconds and every
     * other field, so only the given ones count.
     */
    private static long local(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    @Test
    public void dayKeysTheScreensBuildParseToLocalTimes() {
        // "y:M:d HH:mm:ss" without zero padding, as built from Calendar fields.
        assertEquals(local(2024, 3, 5, 0, 0, 0), DateUtils.parse("2024:3:5 00:00:00"));
        // Single-digit month and day still parse: 2024:3:5 23:59:59 is the last second of 5 March.
        assertEquals(local(2024, 3, 5, 23, 59, 59), DateUtils.parse("2024:3:5 23:59:59"));
        // the setup screen's date plus a time
        assertEquals(local(2024, 3, 5, 23, 59, 59),
                DateUtils.parse("2024年03月05日 23:59:59", "yyyy年MM月dd日 HH:mm:ss"));
        // month keys compare the first instants of two months
        assertEquals(local(2024, 12, 1, 0, 0, 0), DateUtils.parse("2024:12", "yyyy:MM"));
    }

    @Test
    public void millisFormatInTheScreensPatterns() {
        long t = local(2024, 3, 5, 8, 7, 0);
        assertEquals("2024年03月05日", DateUtils.format(t, "yyyy年MM月dd日"));
        assertEquals("2024-03", DateUtils.format(t, "yyyy-MM"));
        assertEquals("03/05", DateUtils.format(t, "MM/dd"));
        assertEquals("今天 08:07", DateUtils.format(t, "今天 HH:mm"));
        // a formatted day parses back to that day's midnight
        assertEquals(local(2024, 3, 5, 0, 0, 0),
                DateUtils.parse(DateUtils.format(t, "yyyy年MM月dd日"), "yyyy年MM月dd日"));
    }

    @Test
    public void textThatDoesNotMatchThePatternGivesZero() {
        // Dashes do not match the default colon pattern, and an empty string matches nothing; both
        // give 0.
        assertEquals(0, DateUtils.parse("2024-03-05"));
        assertEquals(0, DateUtils.parse("", "yyyy年MM月dd日 HH:mm:ss"));
    }
}
