/*
 * Test helpers that play Android's part. await alternates idling Robolectric's main looper with
 * short sleeps, so results that background threads post get run. next turns the intent an activity
 * recorded into a created, started and resumed activity. Start chains next calls to follow the app
 * from one screen to the next.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Android's part, for the tests and Start: runs the main looper while the app's threads work, and
 * builds the activity that an activity asked for from its recorded intent.
 */
final class Host {
    private Host() {
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Sleeps 20 ms between rounds; the deadline is checked after the condition, so a condition
        // that is met late still passes.
        for (long end = System.currentTimeMillis() + 10000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
        }
    }

    /** Builds, starts and shows the activity that the given one asked for, or returns null. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
