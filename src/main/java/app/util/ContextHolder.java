/*
 * Keeps one application-wide Context in a static field; init must run before getContext, which
 * otherwise throws a NullPointerException with the given message.
 */
package app.util;

import android.content.Context;

import java.util.Objects;

public class ContextHolder {

    /**
     * 全局上下文
     */
    public static Context context;

    /**
     * 获取上下文
     *
     * @return Context
     */
    public static Context getContext() {
        Objects.requireNonNull(context, "u should init first");
        return context;
    }

    /**
     * 设置上下文
     *
     * @param context Context
     */
    public static void init(Context context) {
        // Stores the application context rather than the one passed in, so passing an activity
        // does not keep that activity in the static field.
        ContextHolder.context = context.getApplicationContext();
    }
}
