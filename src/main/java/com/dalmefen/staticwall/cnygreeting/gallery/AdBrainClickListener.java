/*
 * Shows an AppBrain interstitial over the held ActionActivity whenever a view is clicked. Any
 * exception from the ad call is swallowed.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.view.View;

class AdBrainClickListener implements View.OnClickListener {
	final ActionActivity activity;

	public void onClick(View view) {
		try {
			com.appbrain.AppBrain.getAds().showInterstitial(this.activity);
		} catch (Exception e) {
			;
		}

	}

	AdBrainClickListener(ActionActivity activity) {
		this.activity = activity;
	}
}
