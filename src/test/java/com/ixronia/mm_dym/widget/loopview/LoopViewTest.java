package com.ixronia.mm_dym.widget.loopview;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoopViewTest {

    private static List<String> days(int count) {
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= count; i++) days.add(String.valueOf(i));
        return days;
    }

    /** Drags the wheel up by dy px in one move and lets go. */
    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, 300 - dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 50, 300 - dy, 0));
    }

    @Test
    public void draggingMovesTheSelectionByWholeRowsStopsAtTheEndsAndReportsIt() {
        LoopView wheel = new LoopView(RuntimeEnvironment.getApplication(), null);
        wheel.setItems(days(31));
        wheel.setInitPosition(10);
        List<Integer> reported = new ArrayList<>();
        wheel.setListener(reported::add);
        float row = 40 * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;

        // Two and a half rows up: two whole rows, and the half row rounds down.
        drag(wheel, 2.5f * row - 1);
        assertEquals(12, wheel.getSelectedItem());
        // More than half a row rounds up.
        drag(wheel, 0.6f * row);
        assertEquals(13, wheel.getSelectedItem());
        // Far past the end stops at the last item.
        drag(wheel, 100 * row);
        assertEquals(30, wheel.getSelectedItem());
        assertEquals(Arrays.asList(12, 13, 30), reported);

        // A drag that ends where it began is not reported.
        drag(wheel, 0.2f * row);
        assertEquals(3, reported.size());
    }

    @Test
    public void aShorterListKeepsTheSelectionInsideIt() {
        LoopView wheel = new LoopView(RuntimeEnvironment.getApplication(), null);
        wheel.setItems(days(31));
        wheel.setInitPosition(30);
        // The 31st of a month becomes the 30th when a 30-day month is chosen.
        wheel.setItems(days(30));
        assertEquals(29, wheel.getSelectedItem());
        // An initial position outside the items is ignored.
        wheel.setInitPosition(40);
        assertEquals(29, wheel.getSelectedItem());
    }
}
