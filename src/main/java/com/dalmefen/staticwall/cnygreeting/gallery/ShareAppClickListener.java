/*
 * On click, shares the app as plain text through a chooser. The subject is the app name, and the
 * body is the name, a blank line, then the store_url resource with the package name appended. Any
 * failure is printed.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
	final MainCategory activity;

	public void onClick(View view) {
		try {
			String text = AppInfo.appName + "\n\n" + this.activity.getResources().getString(R.string.store_url) + AppInfo.packageName;
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, AppInfo.appName);
			intent.putExtra(Intent.EXTRA_TEXT, text);
			this.activity.startActivity(Intent.createChooser(intent, this.activity.getResources().getText(R.string.share)));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	ShareAppClickListener(MainCategory activity) {
		this.activity = activity;
	}
}
