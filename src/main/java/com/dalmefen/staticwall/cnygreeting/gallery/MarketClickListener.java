/*
 * On click, opens the market_url string resource with AppInfo.packageName appended, through
 * MainCategory.openUrl.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.view.View;

class MarketClickListener implements View.OnClickListener {
	final MainCategory activity;

	public void onClick(View view) {
		MainCategory.openUrl(this.activity, this.activity.getResources().getString(R.string.market_url) + AppInfo.packageName);
	}

	MarketClickListener(MainCategory activity) {
		this.activity = activity;
	}
}
