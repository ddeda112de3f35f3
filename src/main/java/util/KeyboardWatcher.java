package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听
 *
 * The keyboard counts as shown while the visible part of the window is less than 3/4 of its
 * height. The listener hears each change, not the state at the start.
 */
public class KeyboardWatcher {

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean visible);
    }

    public static void watch(Activity activity, OnKeyboardChangeListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean visible;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int height = root.getHeight();
                boolean nowVisible = height > 0 && rect.height() < height * 3 / 4;
                if (nowVisible != visible) {
                    visible = nowVisible;
                    listener.onKeyboardChange(visible);
                }
            }
        });
    }
}
