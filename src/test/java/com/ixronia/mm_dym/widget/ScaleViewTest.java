package com.ixronia.mm_dym.widget;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.ixronia.mm_dym.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScaleViewTest {

    private static final float TICK = 8 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

    /** Drags the ruler by dx px (negative: to the left, towards larger values) and lets go. */
    private static void drag(ScaleView view, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 500 + dx, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 500 + dx, 20, 0));
    }

    @Test
    public void draggingTheTemperatureRulerReportsTenthsInsideItsRange() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.sv_min, "35")
                .addAttribute(R.attr.sv_max, "42")
                .addAttribute(R.attr.sv_value, "36.5")
                .build();
        ScaleView ruler = new ScaleView(RuntimeEnvironment.getApplication(), attrs);
        List<Double> reported = new ArrayList<>();
        ruler.setOnScaleChangeListener(reported::add);

        // Three ticks to the left: 36.5 + 0.3.
        drag(ruler, -3 * TICK);
        // Far to the right stops at the lower end.
        drag(ruler, 200 * TICK);
        // Setting a value from code is not reported; it is rounded to a tenth.
        ruler.setNowIndex(41.94);
        drag(ruler, -TICK);
        // At the upper end a further drag changes nothing.
        drag(ruler, -TICK);

        assertEquals(3, reported.size());
        assertEquals(36.8, reported.get(0), 1e-9);
        assertEquals(35.0, reported.get(1), 1e-9);
        assertEquals(42.0, reported.get(2), 1e-9);
    }
}
