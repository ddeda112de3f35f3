/*
 * Asks for runtime permissions and reports the outcome to one callback. Granted ones get onGranted
 * at once. Otherwise the callback is kept in a static field and the missing ones are requested
 * under REQUEST_CODE, and onRequestPermissionsResult reports back. A second request before the
 * answer replaces the first callback.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请
 *
 * Permissions already granted are reported at once; the others are asked for, and the answer
 * comes back through onRequestPermissionsResult (forwarded by BaseActivity).
 */
public class PermissionHelper {

    private static final int REQUEST_CODE = 1001;

    private static PermissionCallback pendingCallback;

    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> deniedPermissions);
    }

    /**
     * @param context an Activity
     */
    public static void requestPermissions(Context context, String[] permissions, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) callback.onGranted();
            return;
        }
        pendingCallback = callback;
        // Only the missing permissions are requested, so the result lists only those. The cast
        // requires the context to be an Activity.
        ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingCallback == null) return;
        PermissionCallback callback = pendingCallback;
        // The field is cleared before the callback runs, so a request started from inside the
        // callback keeps its own pending callback.
        pendingCallback = null;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission with no matching result counts as denied. For example, with 2
            // permissions and an empty grantResults, both are reported denied.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied);
        }
    }
}
