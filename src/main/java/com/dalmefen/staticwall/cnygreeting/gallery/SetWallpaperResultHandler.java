/*
 * Receives SetWallpaperTask's result on the UI thread and dismisses the progress dialog first,
 * every time. After that it shows a short toast only while the activity reports itself active.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SetWallpaperResultHandler extends Handler {
	final SetClickListener owner;
	final ProgressDialog progressDialog;

	public void handleMessage(Message message) {
		this.progressDialog.dismiss();

		if (!owner.activity.isActive()) {
			return;
		}

		int textId;
		Context context;

		// Only what 0 gives the success text. Any other value, such as 1 from a caught exception,
		// gives the failure text.
		if(message.what == 0) {
			context = this.owner.activity.getApplicationContext();
			textId = R.string.wallpaper_success;
		} else {
			context = this.owner.activity.getApplicationContext();
			textId = R.string.wallpaper_fail;
		}

		// The application context is used for the toast.
		Toast.makeText(context, textId, Toast.LENGTH_SHORT).show();
	}

	SetWallpaperResultHandler(SetClickListener owner, ProgressDialog progressDialog) {
		this.owner = owner;
		this.progressDialog = progressDialog;
	}
}
