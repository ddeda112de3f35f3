package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期工具类
 *
 * Converts between epoch milliseconds and text, always in the device's time zone. The screens
 * build day keys as "yyyy:M:d HH:mm:ss" (for example "2024:3:5 00:00:00" for that day's local
 * midnight), which is the pattern used when none is given.
 */
public class DateUtils {

    public static final String DEFAULT_PATTERN = "yyyy:MM:dd HH:mm:ss";

    /**
     * 时间戳转字符串
     *
     * @param millis  epoch milliseconds
     * @param pattern SimpleDateFormat pattern
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(millis);
    }

    /**
     * 字符串转时间戳, with the default pattern "yyyy:MM:dd HH:mm:ss".
     */
    public static long parse(String date) {
        return parse(date, DEFAULT_PATTERN);
    }

    /**
     * 字符串转时间戳
     *
     * @return epoch milliseconds, or 0 when the text does not match the pattern
     */
    public static long parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
