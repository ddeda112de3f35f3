/*
 * One eagerly created instance answers whether this app's notifications are on, reading the
 * system's app-level setting through NotificationManagerCompat each time it is asked.
 */
package permission;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class PermissionManager {

    private static final PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }

    /**
     * 是否开启通知
     */
    public boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
