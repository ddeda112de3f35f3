package app.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防连点监听
 *
 * Passes a click on to onMultiClick only when 500 ms have passed since the last click it passed
 * on. Each listener keeps its own time.
 */
public abstract class MultiClickListener implements View.OnClickListener {

    private static final long INTERVAL = 500;

    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click has passed yet, so the first click always passes.
        if (lastClickTime != 0 && now - lastClickTime < INTERVAL) return;
        lastClickTime = now;
        onMultiClick(v);
    }

    public abstract void onMultiClick(View v);
}
