/*
 * Touch listener that returns false, so every event passes on to normal handling. The activity
 * argument is not kept.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.view.MotionEvent;
import android.view.View;

class NoopTouchListener implements View.OnTouchListener {
    NoopTouchListener(GridViewActivity activity) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
