/*
 * On click, opens the fb_url string resource through MainCategory.openUrl, which prints any
 * failure to start a viewer.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {
	final MainCategory activity;

	public void onClick(View view) {
		MainCategory.openUrl(this.activity, this.activity.getResources().getString(R.string.fb_url));
	}


	FacebookClickListener(MainCategory activity) {
		this.activity = activity;
	}
}
