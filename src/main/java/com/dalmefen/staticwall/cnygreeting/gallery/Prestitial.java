/*
 * Shows the splash and starts SplashTimer, which reads active; a touch-down clears it so the wait
 * ends early. splashTime is the wait in milliseconds.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.os.Bundle;
import android.view.MotionEvent;

/**
 * Launcher: shows the splash while SplashTimer waits, then MainCategory follows. A tap on the
 * splash ends the wait early.
 */
public class Prestitial extends MasterActivity {
    // Read by the SplashTimer thread.
    volatile boolean active = true;
    int splashTime = 3000;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.splash);
        new SplashTimer(this).start();
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.active = false;
        }
        // Returns true for every action, so the activity consumes all touches and not only the
        // touch-down.
        return true;
    }
}
