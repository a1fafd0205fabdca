package com.dalmefen.staticwall.cnygreeting.gallery;

import android.widget.RadioGroup;

/**
 * Maps the wallpaper type radio buttons onto ActionActivity.wallpaperMode and the crop state of
 * the current page.
 */
class CategoryCheckListener implements RadioGroup.OnCheckedChangeListener {
	final ActionActivity activity;

	/**
	 * Crop is turned off first, so only setCropWallpaper turns it back on and sets mode 1. Every
	 * other id gives mode 0.
	 */
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		CropPagerAdapter adapter = (CropPagerAdapter)ActionActivity.viewPager.getAdapter();
		adapter.setCropEnabled(ActionActivity.viewPager, ActionActivity.currentPosition, false);
		if(checkedId == R.id.setWallpaper) {
			this.activity.wallpaperMode = 0;
		} else if(checkedId == R.id.setCropWallpaper) {
			this.activity.wallpaperMode = 1;
			adapter.setCropEnabled(ActionActivity.viewPager, ActionActivity.currentPosition, true);
		} else {
			this.activity.wallpaperMode = 0;
		} 
	}


	CategoryCheckListener(ActionActivity activity) {
		this.activity = activity;
	}
}
