/*
 * Receives SaveWallpaperTask's result on the UI thread and always dismisses the progress dialog
 * first. If the activity is still active, it then either opens a chooser to send the saved file as
 * a JPEG or shows an alert with the share-failure text.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

class ShareResultHandler extends Handler {
	final SaveClickListener owner;
	final ProgressDialog progressDialog;

	public void handleMessage(Message message) {
		try {
			this.progressDialog.dismiss();

			if(!this.owner.activity.isActive()) {
				return;
			}

			// This dialog is shown only on the failure path, which includes a chooser that can't be
			// built or launched. Any other exception in the handler is ignored.
			androidx.appcompat.app.AlertDialog alertDialog = (new androidx.appcompat.app.AlertDialog.Builder(this.owner.activity)).create();
			alertDialog.setTitle(AppInfo.appName);
			alertDialog.setIcon(R.drawable.icon);
			// A null Message means OK just closes the alert.
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (Message) null);

			// what 0 means the save succeeded. Any other value, 1 from the task, goes straight to
			// the alert without trying a chooser.
			if(message.what == 0) {
				try {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("image/jpeg");
					intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.owner.activity.shareFile));
					this.owner.activity.startActivity(Intent.createChooser(intent, this.owner.activity.getResources().getString(R.string.wallpaper_share)));
				} catch (Exception ex) {
					ex.printStackTrace();
					alertDialog.setMessage(this.owner.activity.getResources().getString(R.string.wallpaper_share_fail));
					alertDialog.show();
				}
			} else {
				alertDialog.setMessage(this.owner.activity.getResources().getString(R.string.wallpaper_share_fail));
				alertDialog.show();
			}
		} catch (Exception ex) {
			;
		}
	}

	ShareResultHandler(SaveClickListener owner, ProgressDialog progressDialog) {
		this.owner = owner;
		this.progressDialog = progressDialog;
	}
}
