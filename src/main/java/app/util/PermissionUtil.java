package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 启动权限
 *
 * The phone-state and storage permissions asked for at start; the ad gate needs one of them.
 */
public class PermissionUtil {

    private static final int REQUEST_CODE = 1002;

    public static boolean hasPhonePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请权限, the ones not granted yet.
     *
     * @param context an Activity
     */
    public static void requestPermissions(Context context) {
        if (hasPhonePermission(context) && hasStoragePermission(context)) return;
        ActivityCompat.requestPermissions((Activity) context, new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
    }

    /**
     * 保存同意隐私政策时的版本号
     */
    public static void saveVersion(Context context, String versionName) {
        PrefsUtils.put("AGREE_VERSION", versionName);
    }
}
