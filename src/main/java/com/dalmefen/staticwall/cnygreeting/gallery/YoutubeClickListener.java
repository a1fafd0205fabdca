/*
 * On click, opens the youtube_url string resource through MainCategory.openUrl, which prints any
 * failure to start a viewer.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.view.View;

class YoutubeClickListener implements View.OnClickListener {
	final MainCategory activity;

	public void onClick(View view) {
		MainCategory.openUrl(this.activity, this.activity.getResources().getString(R.string.youtube_url));
	}

	YoutubeClickListener(MainCategory activity) {
		this.activity = activity;
	}
}
