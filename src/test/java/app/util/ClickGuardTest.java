/*
 * Checks ClickGuard's debounce, whose last accepted click time is shared by every guarded view. A
 * click on any view within 500 ms of the last accepted click is dropped, even on a different view.
 * A click exactly 500 ms later passes.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {

    @Test
    public void aSecondClickWithinHalfASecondOnAnyGuardedViewIsDropped() {
        View a = new View(RuntimeEnvironment.getApplication());
        View b = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicksA = new AtomicInteger();
        AtomicInteger clicksB = new AtomicInteger();
        ClickGuard.setDebouncedClickListener(a, v -> clicksA.incrementAndGet());
        ClickGuard.setDebouncedClickListener(b, v -> clicksB.incrementAndGet());

        // The clock moves 10 s first, so the first click falls well after any click time recorded
        // earlier.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        a.performClick();
        b.performClick();
        assertEquals(1, clicksA.get());
        // b is dropped because a's click, 0 ms earlier, started the shared window.
        assertEquals(0, clicksB.get());

        // 499 ms after a's click is still inside the window; one more millisecond reaches 500 and
        // b's click counts.
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        b.performClick();
        assertEquals(0, clicksB.get());
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        b.performClick();
        assertEquals(1, clicksB.get());
    }
}
