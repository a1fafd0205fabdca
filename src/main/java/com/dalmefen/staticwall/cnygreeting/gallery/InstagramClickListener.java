/*
 * On click, opens the insta_url string resource through MainCategory.openUrl, which prints any
 * failure to start a viewer.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.view.View;

class InstagramClickListener implements View.OnClickListener {
	final MainCategory activity;

	public void onClick(View view) {
		MainCategory.openUrl(this.activity, this.activity.getResources().getString(R.string.insta_url));
	}

	InstagramClickListener(MainCategory activity) {
		this.activity = activity;
	}
}
