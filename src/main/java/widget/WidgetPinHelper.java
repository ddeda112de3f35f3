package widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system page where the user allows the app to put widgets and shortcuts on the home
 * screen (ShortcutPermissionDialog → 去开启).
 */
public class WidgetPinHelper {

    public static void requestPin(Context context) {
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if ("Xiaomi".equalsIgnoreCase(Build.BRAND)) {
            // MIUI's own permission editor lists "desktop shortcuts"; without it, the app's details page.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", context.getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // falls through to the details page
            }
        }
        context.startActivity(details);
    }
}
