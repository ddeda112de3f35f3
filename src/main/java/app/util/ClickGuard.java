/*
 * Wraps a view's click listener so that a click arriving less than 500 ms after the last accepted
 * click is dropped.
 */
package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防连点
 *
 */
public class ClickGuard {

    /**
     * Shared by every listener this class installs, so a click on one guarded view also blocks
     * clicks on any other guarded view for 500 ms; zero means no click has been accepted yet.
     */
    public static long lastClickTime;

    public static void setDebouncedClickListener(View view, final View.OnClickListener l) {
        if (view == null) {
            return;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = SystemClock.elapsedRealtime();
                boolean b = lastClickTime != 0 && (currentTime - lastClickTime) < 500;

                if (b) return;
                lastClickTime = currentTime;
                if (l != null) {
                    l.onClick(v);
                }
            }
        });
    }
}
