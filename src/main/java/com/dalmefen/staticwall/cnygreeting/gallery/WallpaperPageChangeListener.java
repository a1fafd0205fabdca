package com.dalmefen.staticwall.cnygreeting.gallery;

class WallpaperPageChangeListener extends androidx.viewpager.widget.q {
	/**
	 * The position must index AppInfo.contentPaths. Each new page resets the radio to setWallpaper
	 * and turns crop off for that page.
	 */
	public void d(int position) {
		ActionActivity.currentPosition = position;
		ActionActivity.currentImagePath = AppInfo.contentPaths[ActionActivity.currentPosition];
		ActionActivity.wallpaperTypeGroup.check(R.id.setWallpaper);
		CropPagerAdapter adapter = (CropPagerAdapter)((CropPagerAdapter)ActionActivity.viewPager.h());
		adapter.setCropEnabled(ActionActivity.viewPager, ActionActivity.currentPosition, false);
	}

	WallpaperPageChangeListener(CategoryCheckListener listener) {
	}
}
