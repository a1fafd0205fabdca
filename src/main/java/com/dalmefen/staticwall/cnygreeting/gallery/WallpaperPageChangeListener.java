/*
 * When the pager selects a page, stores its index and the matching AppInfo.contentPaths entry in
 * ActionActivity's static state. It then checks the setWallpaper radio option and turns crop off
 * for that page.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

class WallpaperPageChangeListener extends androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener {
	public void onPageSelected(int position) {
		ActionActivity.currentPosition = position;
		ActionActivity.currentImagePath = AppInfo.contentPaths[ActionActivity.currentPosition];
		ActionActivity.wallpaperTypeGroup.check(R.id.setWallpaper);
		CropPagerAdapter adapter = (CropPagerAdapter)ActionActivity.viewPager.getAdapter();
		adapter.setCropEnabled(ActionActivity.viewPager, ActionActivity.currentPosition, false);
	}

	WallpaperPageChangeListener(CategoryCheckListener listener) {
	}
}
