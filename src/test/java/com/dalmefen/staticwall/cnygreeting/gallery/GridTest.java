/*
 * Opens GridViewActivity under Robolectric and checks the grid's four cells and the thumbnail that
 * replaces a cell's placeholder. It also checks the cell height GridAdapter picks for each screen
 * height, the two buttons, and that tapping a cell starts ActionActivity at that position.
 * Host.await drives the main looper while the thumbnails load.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper grid, its links, and opening a wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class GridTest {
    private static GridViewActivity open() {
        return Robolectric.buildActivity(GridViewActivity.class).setup().get();
    }

    @Test
    public void gridShowsThePlaceholderThenEachThumbnail() throws Exception {
        GridViewActivity activity = open();
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(4, grid.getAdapter().getCount());
        // A fresh adapter and a fresh view for position 3 show the placeholder first; the loaded
        // thumbnail replaces it later.
        ImageView cell = new GridAdapter(activity).getView(3, null, grid).findViewById(R.id.imagelist);
        assertEquals(R.drawable.thumb_placeholder, shadowOf(cell.getDrawable()).getCreatedFromResId());
        // Waits until a bitmap drawable 180 wide has replaced the placeholder; its height must
        // then be 150.
        Host.await(() -> cell.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) cell.getDrawable()).getBitmap().getWidth() == 180);
        assertEquals(150, ((BitmapDrawable) cell.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void cellHeightFollowsTheScreenHeightTable() {
        GridViewActivity activity = open();
        GridAdapter adapter = new GridAdapter(activity);
        // Each screen height is paired with the cell height expected for it, including a height of
        // 0; screenHeight is static, so its value is saved and restored.
        int[] screens = {1920, 2340, 0};
        int[] heights = {320, 200, 120};
        int saved = AppInfo.screenHeight;
        for (int index = 0; index < screens.length; index++) {
            AppInfo.screenHeight = screens[index];
            View cell = adapter.getView(0, null, activity.findViewById(R.id.gridView));
            assertEquals(heights[index], cell.findViewById(R.id.imagelist).getLayoutParams().height);
        }
        AppInfo.screenHeight = saved;
    }

    @Test
    public void publisherOpensItsUrlAndTheAdButtonGoesOn() {
        GridViewActivity activity = open();
        // getNextStartedActivity returns the first start that was recorded, so this also checks
        // that the ad button started no activity.
        activity.findViewById(R.id.adButton).performClick();
        activity.findViewById(R.id.publisherButton).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.publisher_url), intent.getDataString());
    }

    @Test
    public void aCellOpensItsWallpaper() throws Exception {
        GridViewActivity activity = open();
        GridView grid = activity.findViewById(R.id.gridView);
        // Host.next builds ActionActivity from the recorded intent, so the static fields checked
        // below come from this click; the third cell's content asset is content/03.jpg.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        ActionActivity wallpaper = (ActionActivity) Host.next(activity);
        assertEquals(2, wallpaper.getIntent().getIntExtra("position", -1));
        assertEquals(2, ActionActivity.viewPager.getCurrentItem());
        assertEquals("content/03.jpg", ActionActivity.currentImagePath);
    }
}
