/*
 * Opens GridViewActivity from MainCategory when any list row is tapped, then applies the
 * slide_in_right and slide_out_left animations. The position and id are ignored, so every row
 * leads to the same screen.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	final MainCategory activity;

	public void onItemClick(AdapterView parent, View view, int position, long id) {
			Intent intent = (new Intent()).setClass(this.activity, GridViewActivity.class);
			this.activity.startActivity(intent);
			this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	CategoryItemClickListener(MainCategory activity) {
		this.activity = activity;
	}
}
