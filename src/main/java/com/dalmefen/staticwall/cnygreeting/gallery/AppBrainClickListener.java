/*
 * Shows an AppBrain interstitial over the held MainCategory screen on each click. An exception is
 * printed, and then the click has no other effect.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.view.View;

class AppBrainClickListener implements View.OnClickListener {
	final MainCategory activity;

	public void onClick(View view) {

		try {
			com.appbrain.AppBrain.getAds().showInterstitial(this.activity);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

	}

	AppBrainClickListener(MainCategory activity) {
		this.activity = activity;
	}
}
