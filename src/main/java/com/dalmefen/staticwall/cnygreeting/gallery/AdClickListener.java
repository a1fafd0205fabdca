package com.dalmefen.staticwall.cnygreeting.gallery;

import android.view.View;

/**
 * The click passes the activity to AppBrain.getAds().showInterstitial. Exceptions are logged, and
 * the click has no further effect.
 */
class AdClickListener implements View.OnClickListener {
    final GridViewActivity activity;

    @Override
    public void onClick(View v) {
        try {
            com.appbrain.AppBrain.getAds().showInterstitial(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    AdClickListener(GridViewActivity activity) {
        this.activity = activity;
    }
}
