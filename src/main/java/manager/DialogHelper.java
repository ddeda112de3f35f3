package manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.util.PrefsUtils;
import permission.PermissionManager;

/**
 * 通知权限引导
 */
public class DialogHelper {

    private static final String KEY_ASKED = "NOTICE_ASKED";

    public interface Callback {
        /**
         * @param state true when notifications are on or the user chose to turn them on
         */
        void onResult(boolean state);
    }

    /**
     * 是否已询问过开启通知
     */
    public static boolean hasAsked() {
        return PrefsUtils.getBoolean(KEY_ASKED, false);
    }

    /**
     * 请求开启通知: with notifications already on this answers true at once; otherwise a dialog
     * asks, and "去开启" opens the system's notification settings for the app.
     *
     * @param key the reminder switch the request comes from ("" when none)
     */
    public static void requestNotice(Activity activity, String key, Callback callback) {
        PrefsUtils.putBoolean(KEY_ASKED, true);
        if (PermissionManager.getInstance().isNotificationEnabled(activity)) {
            callback.onResult(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("开启通知")
                .setMessage("开启通知后才能收到经期提醒")
                .setPositiveButton("去开启", (dialog, which) -> {
                    openNotificationSettings(activity);
                    callback.onResult(true);
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onResult(false))
                .setCancelable(false)
                .show();
    }

    private static void openNotificationSettings(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
        }
        activity.startActivity(intent);
    }
}
