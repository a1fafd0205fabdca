package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;

import java.io.IOException;

class SetWallpaperTask implements Runnable {
	final SetClickListener owner;
	final Handler handler;

	/**
	 * Mode 0 sets the full bitmap; any other mode hands the current page to loadCropImage. An
	 * IOException from setBitmap is printed, and 1 is sent instead of 0.
	 */
	public void run() {
		try {
			int result = 0;
			if(this.owner.activity.wallpaperMode == 0) {
				Bitmap bitmap = ActionActivity.getWallpaperBitmap(this.owner.activity);

				try {
					WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.owner.activity.getApplicationContext());
					wallpaperManager.setBitmap(bitmap);
				} catch (IOException e) {
					e.printStackTrace();
					result = 1;
				}

				// The bitmap is recycled once setBitmap returns and must not be used after this.
				bitmap.recycle();
			} else {
				((CropPagerAdapter)ActionActivity.viewPager.getAdapter()).loadCropImage(ActionActivity.viewPager, ActionActivity.currentPosition);
			}

			this.handler.sendEmptyMessage(result);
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
