package app.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 工具类
 *
 * One toast at a time: a new message replaces the one on screen. Callable from any thread.
 */
public class ToastUtils2 {

    private static Toast toast;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        // Empty messages are not shown.
        if (TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(msg));
            return;
        }
        cancel();
        toast = Toast.makeText(ContextHolder.getContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
