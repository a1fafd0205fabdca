/*
 * Splash-screen timer thread that waits while the owner is active, then opens MainCategory and
 * finishes the owner.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Intent;

class SplashTimer extends Thread {
    final Prestitial owner;

    SplashTimer(Prestitial owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int elapsed = 0;

        try {
            while(true) {
                // Leaves at once when the owner is inactive.
                if (!this.owner.active || elapsed >= this.owner.splashTime) {
                    break;
                }

                Thread.sleep(100L);
                // Time counts only while active. Example: splashTime 3000 needs 30 active 100 ms
                // ticks.
                if (this.owner.active) {
                    elapsed += 100;
                }
            }
        } catch (InterruptedException e) {
            // Interrupted: go on to the main screen all the same.
        } finally {
            // Runs in finally, so navigation happens after a timeout, inactivity or an interrupt.
            Intent intent = (new Intent()).setClass(this.owner, MainCategory.class);
            this.owner.startActivity(intent);
            this.owner.finish();
        }
    }
}
