/*
 * On click, shows a progress dialog that can't be cancelled and starts a thread running
 * SetWallpaperTask. The task's result message reaches SetWallpaperResultHandler on the thread that
 * created it, the UI thread here. An exception during setup is printed and the click ends.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.ProgressDialog;
import android.view.View;

class SetClickListener implements View.OnClickListener {
	final ActionActivity activity;

	public void onClick(View view) {
		try {
			ProgressDialog progressDialog = ProgressDialog.show(this.activity, AppInfo.appName, this.activity.getResources().getString(R.string.please_wait), true, false);
			progressDialog.setOnDismissListener(new SetDismissListener(this));
			SetWallpaperResultHandler resultHandler = new SetWallpaperResultHandler(this, progressDialog);
			(new Thread(new SetWallpaperTask(this, resultHandler))).start();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

	}

	SetClickListener(ActionActivity activity) {
		this.activity = activity;
	}
}
