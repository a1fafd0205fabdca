/*
 * Builds the launcher, waits for it to finish and times the hand-over to MainCategory. Without
 * input the hand-over takes at least splashTime less 200 ms of slack. A touch-down right after
 * start cuts it to under half of splashTime.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's splash hands over to MainCategory, at once after a tap. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Timing starts after setup, so time spent in onCreate is not counted; the wait idles the
     * looper until finish has been called.
     */
    private static long handOver(Prestitial splash) throws Exception {
        long start = System.currentTimeMillis();
        Host.await(splash::isFinishing);
        assertEquals(MainCategory.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        return System.currentTimeMillis() - start;
    }

    @Test
    public void splashHandsOverAfterItsTime() throws Exception {
        Prestitial splash = Robolectric.buildActivity(Prestitial.class).setup().get();
        assertTrue(handOver(splash) >= splash.splashTime - 200);
    }

    @Test
    public void aTapEndsTheSplashEarly() throws Exception {
        Prestitial splash = Robolectric.buildActivity(Prestitial.class).setup().get();
        long now = SystemClock.uptimeMillis();
        splash.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, 300, 0));
        assertTrue(handOver(splash) < splash.splashTime / 2);
    }
}
