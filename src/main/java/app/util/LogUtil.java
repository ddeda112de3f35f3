/*
 * Thin wrappers over android.util.Log at debug, warning and error level. String.valueOf lets any
 * object, null included, be logged as text.
 */
package app.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logWarn(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logError(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logError(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
