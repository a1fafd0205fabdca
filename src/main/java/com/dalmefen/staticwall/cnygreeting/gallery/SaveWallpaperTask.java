/*
 * Background job that saves the current image through ActionActivity.saveShareImage. It then sends
 * what 0 on success, or 1 on any exception, to the handler.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.os.Handler;

class SaveWallpaperTask implements Runnable {
	final SaveClickListener owner;
	final Handler handler;

	public void run() {
		try {
			ActionActivity.saveShareImage(this.owner.activity, ActionActivity.currentImagePath);
			this.handler.sendEmptyMessage(0);
		} catch (Exception e) {
			this.handler.sendEmptyMessage(1);
		}

	}

	SaveWallpaperTask(SaveClickListener owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}
}
