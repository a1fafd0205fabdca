package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.IOException;

class SetWallpaperTask implements Runnable {
	final SetClickListener owner;
	final Handler handler;

	/**
	 * Mode 0 sets the full bitmap; any other mode hands the current page to loadCropImage. An
	 * IOException from setBitmap is only printed, and 0 is still sent.
	 */
	public void run() {
		try {
			if(this.owner.activity.wallpaperMode == 0) {
				Bitmap bitmap = ActionActivity.getWallpaperBitmap(this.owner.activity);
				Activity activity = this.owner.activity;

				try {
					WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
					wallpaperManager.setBitmap(bitmap);
				} catch (IOException e) {
					e.printStackTrace();
				}

				// The bitmap is recycled once setBitmap returns and must not be used after this.
				bitmap.recycle();
			} else {
				((CropPagerAdapter)ActionActivity.viewPager.getAdapter()).loadCropImage(ActionActivity.viewPager, ActionActivity.currentPosition);
			}

			this.handler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
			this.handler.sendEmptyMessage(1);
		}

	}

	SetWallpaperTask(SetClickListener owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}
}
