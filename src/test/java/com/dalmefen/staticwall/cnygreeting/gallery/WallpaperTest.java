/*
 * Opens ActionActivity the way the grid does, with a position extra and the screen fixed at
 * 320x480, and waits until that page shows a bitmap 960 wide. The tests switch between the whole
 * and cropped choice, swipe, set the wallpaper and read it back from the shadow WallpaperManager.
 * They also save and share the image and make a save fail. Pages are looked up in the static
 * viewPager by their position used as view id.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The wallpaper screen, opened as the grid opens it. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private static ActionActivity open(int position) throws Exception {
        // What MainCategory's initScreenMetrics leaves.
        AppInfo.screenWidth = 320;
        AppInfo.screenHeight = 480;
        Intent intent = new Intent().putExtra("position", position);
        ActionActivity activity = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
        // shown stays null until the page holds a bitmap drawable, so the wait also covers the
        // time before the image has loaded.
        Host.await(() -> shown(position) != null && shown(position).getWidth() == 960);
        return activity;
    }

    private static ImageView page(int position) {
        // Each page's view id equals its position, so this finds a page by index.
        return (ImageView) ActionActivity.viewPager.findViewById(position);
    }

    private static Bitmap shown(int position) {
        return page(position).getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) page(position).getDrawable()).getBitmap() : null;
    }

    private static Bitmap wallpaper(ActionActivity activity) throws Exception {
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // The wallpaper may be set after the click returns, so this polls until the system
        // wallpaper bitmap has been recorded.
        Host.await(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        return shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    /**
     * A touch-down returns true only while the crop frame takes drags, which the tests below tie
     * to the cropped choice.
     */
    private static boolean takesDrag(int position) {
        long now = SystemClock.uptimeMillis();
        return page(position).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    @Test
    public void swipeMovesToTheNextWallpaperAndResetsTheChoice() throws Exception {
        ActionActivity activity = open(2);
        // Choosing cropped and then swiping to page 3 must update the static index and path and
        // put the group back on the whole-image choice, mode 0, with dragging off.
        ActionActivity.wallpaperTypeGroup.check(R.id.setCropWallpaper);

        ActionActivity.viewPager.setCurrentItem(3);
        assertEquals(3, ActionActivity.currentPosition);
        assertEquals("content/04.jpg", ActionActivity.currentImagePath);
        assertEquals(R.id.setWallpaper, ActionActivity.wallpaperTypeGroup.getCheckedRadioButtonId());
        assertEquals(0, activity.wallpaperMode);
        assertFalse(takesDrag(3));
    }

    @Test
    public void croppedChoiceTurnsTheFrameOnAndWholeTurnsItOff() throws Exception {
        ActionActivity activity = open(0);
        assertFalse(takesDrag(0));
        // Checking a radio button runs the activity's check listener, which sets wallpaperMode and
        // switches the page's drag handling on or off.
        ActionActivity.wallpaperTypeGroup.check(R.id.setCropWallpaper);
        assertEquals(1, activity.wallpaperMode);
        assertTrue(takesDrag(0));
        ActionActivity.wallpaperTypeGroup.check(R.id.setWallpaper);
        assertEquals(0, activity.wallpaperMode);
        assertFalse(takesDrag(0));
    }

    @Test
    public void setsTheWholeWallpaperNearScreenSize() throws Exception {
        ActionActivity activity = open(1);
        activity.findViewById(R.id.setButton).performClick();
        Bitmap set = wallpaper(activity);
        // 960x800 sampled by 2 for a 320 px wide screen.
        assertEquals(480, set.getWidth());
        assertEquals(400, set.getHeight());
        Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.wallpaper_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setsTheFramedPartAsTheWallpaper() throws Exception {
        ActionActivity activity = open(2);
        ActionActivity.wallpaperTypeGroup.check(R.id.setCropWallpaper);
        activity.findViewById(R.id.setButton).performClick();
        Bitmap set = wallpaper(activity);
        // The cropped part is written to a file in the cache directory before it becomes the
        // wallpaper.
        assertTrue(new File(FileUtils.getCacheDirectory(activity), "cobaltfox_wallpaper.jpg").isFile());
        // The frame has the screen's 320:480 shape and the image's full height.
        assertEquals(800, set.getHeight());
        // 800 * 320 / 480 is 533 in integer arithmetic; the delta of 1 accepts a frame width
        // rounded to 532 or 534.
        assertEquals(800 * 320 / 480, set.getWidth(), 1);
    }

    @Test
    public void savesAndSharesTheWallpaper() throws Exception {
        ActionActivity activity = open(1);
        activity.findViewById(R.id.saveButton).performClick();
        // Done when shareFile is set and the latest dialog has closed; by then the share chooser
        // has been queued.
        Host.await(() -> activity.shareFile != null && !ShadowDialog.getLatestDialog().isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        // The stream shared is the file URI of the cache copy, and the copy's length equals the
        // asset's.
        assertEquals(Uri.fromFile(activity.shareFile), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(FileUtils.getCacheDirectory(activity), activity.shareFile.getParentFile());
        assertEquals(activity.getAssets().openFd("content/02.jpg").getLength(), activity.shareFile.length());
    }

    @Test
    public void aFailedSaveShowsTheFailureDialog() throws Exception {
        ActionActivity activity = open(1);
        // Pointing the static path at a missing asset makes the save fail.
        ActionActivity.currentImagePath = "content/missing.jpg";
        activity.findViewById(R.id.saveButton).performClick();
        // Polls until the latest dialog is the AppCompat alert that reports the failure.
        Host.await(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.wallpaper_share_fail), message.getText().toString());
        // button1 is the positive button; once the dialog is dismissed, no share chooser may have
        // been started.
        dialog.findViewById(android.R.id.button1).performClick();
        Host.await(() -> !dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
