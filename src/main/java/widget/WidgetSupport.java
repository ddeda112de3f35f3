package widget;

import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * Whether a home-screen widget can be pinned from the app (ShortcutActivity).
 */
public class WidgetSupport {
    /** Pinning can be requested right away. */
    public static final int STATE_SUPPORTED = 0;
    /** The launcher needs the "desktop shortcut" permission first. */
    public static final int STATE_NO_PERMISSION = 1;
    /** Pinning is not available: the user adds the widget by hand (help page). */
    public static final int STATE_UNSUPPORTED = 3;

    /** MIUI's app-op for creating desktop shortcuts. */
    private static final int OP_INSTALL_SHORTCUT = 10017;

    public static int getSupportState(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return STATE_UNSUPPORTED;
        }
        AppWidgetManager manager = context.getSystemService(AppWidgetManager.class);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            return STATE_UNSUPPORTED;
        }
        return hasShortcutPermission(context) ? STATE_SUPPORTED : STATE_NO_PERMISSION;
    }

    /**
     * Only MIUI keeps this permission as an app-op; elsewhere (or when the op cannot be read) the
     * launcher asks the user itself, so it counts as granted.
     */
    private static boolean hasShortcutPermission(Context context) {
        if (!"Xiaomi".equalsIgnoreCase(Build.BRAND)) {
            return true;
        }
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = check.invoke(appOps, OP_INSTALL_SHORTCUT, context.getApplicationInfo().uid,
                    context.getPackageName());
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return true;
        }
    }
}
