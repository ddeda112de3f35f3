/*
 * Keeps app settings as key-value pairs in one private SharedPreferences file, used through static
 * calls. The typed get/put pairs and the Object-based put all go through one cached
 * SharedPreferences held in sp. That cache is filled by init, or on first use without init from
 * ContextHolder's context. The Object-based get opens the file from the given Context on each call
 * and never touches sp. Every write uses apply(), so the new value is in memory at once and is
 * written to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类
 *
 * All values live in one preferences file. init() must run first (BaseApplication does it);
 * the calls that take a Context can be used before that.
 */
public class PrefsUtils {

    /**
     * Values saved under this name are not read back if the name changes.
     */
    private static final String FILE_NAME = "mm_dym";

    /**
     * Shared by every call except get(Context, String, Object). It stays null until init or the
     * first prefs() call.
     */
    private static SharedPreferences sp;

    /**
     * 初始化
     *
     * @param context Context
     */
    public static void init(Context context) {
        sp = prefs(context);
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context keeps the static sp from holding on to an Activity
        // that was passed in.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        // Fills the cache lazily when init has not run; later calls reuse the same instance.
        if (sp == null) {
            sp = prefs(ContextHolder.getContext());
        }
        return sp;
    }

    /**
     * 保存数据, String, Boolean, Integer, Long and Float are stored with their own type, anything
     * else as its toString().
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value becomes putString(key, null), which SharedPreferences treats as
            // removing the key. Any other type is saved as a String, e.g. a Double 1.5 is saved as
            // "1.5".
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * 读取数据, typed by the default value.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = prefs(context);
        // The default's runtime type picks the getter, so the default must have the type the key
        // was saved with. Reading an int-saved key with a String default throws
        // ClassCastException.
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        // A null default is read as a String and gives null when the key is absent.
        return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /**
     * Two-argument alias of getString that reads through the cached instance.
     */
    public static String get(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
