/*
 * On click, shows an indeterminate progress dialog that can't be cancelled and starts a thread
 * running SaveWallpaperTask. That task reports to a ShareResultHandler built on this UI thread,
 * which dismisses the dialog. Any exception during setup is swallowed.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.ProgressDialog;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final ActionActivity activity;

	public void onClick(View view) {
		try {
			ProgressDialog progressDialog = ProgressDialog.show(this.activity, AppInfo.appName, this.activity.getResources().getString(R.string.please_wait), true, false);
			progressDialog.setOnDismissListener(new SaveDismissListener(this));
			ShareResultHandler resultHandler = new ShareResultHandler(this, progressDialog);
			(new Thread(new SaveWallpaperTask(this, resultHandler))).start();
		} catch (Exception e) {
			;
		}

	}

	SaveClickListener(ActionActivity activity) {
		this.activity = activity;
	}
}
