/*
 * Drives MainCategory under Robolectric. It checks the single category row and its thumbnail,
 * opening the grid with its slide animations, the link and share buttons, and the banner's
 * visibility. It also checks that back finishes the screen and what the options menu's dialogs
 * say. Started activities are read back from the shadow instead of being launched;
 * checkActivities(true) makes a start fail when nothing resolves the intent, to show the screen
 * survives that.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main screen's list, buttons, ads and options menu. */
@RunWith(RobolectricTestRunner.class)
public class MainCategoryTest {
    private static MainCategory open() {
        return Robolectric.buildActivity(MainCategory.class).setup().get();
    }

    /**
     * Clicks the view and returns the first activity start it recorded, or null if none was
     * queued.
     */
    private static Intent click(MainCategory activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void categoryRowShowsTheCountedTitleAndItsThumbnail() throws Exception {
        ListView list = open().findViewById(R.id.categoryList);
        assertEquals(1, list.getChildCount());
        // The title carries the count of the four content wallpapers.
        assertEquals("4 Chinese New Year wallpapers", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        ImageView thumb = list.getChildAt(0).findViewById(R.id.categoryimage);
        // The thumbnail arrives after setup, so the test idles the looper until a bitmap 150 wide
        // is shown.
        Host.await(() -> ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth() == 150);
        assertEquals(150, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void aCategoryOpensTheGridWithTheSlide() {
        MainCategory activity = open();
        ListView list = activity.findViewById(R.id.categoryList);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals(GridViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both slide animations must be pending on the activity after the item click.
        assertEquals(R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void linkButtonsViewTheirUrls() {
        MainCategory activity = open();
        String packageName = activity.getPackageName();
        int[] buttons = {R.id.publisherButton, R.id.instaButton, R.id.facebookButton, R.id.youtubeButton, R.id.marketButton};
        // The store button's URL is the market prefix with this app's package name appended.
        String[] urls = {activity.getString(R.string.publisher_url), activity.getString(R.string.insta_url),
                activity.getString(R.string.fb_url), activity.getString(R.string.youtube_url),
                activity.getString(R.string.market_url) + packageName};
        for (int index = 0; index < buttons.length; index++) {
            Intent intent = click(activity, buttons[index]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[index], intent.getDataString());
        }
        // With nothing to handle a URL, the click still returns normally.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, R.id.facebookButton);
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        MainCategory activity = open();
        Intent chooser = click(activity, R.id.shareButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name) + "\n\n" + activity.getString(R.string.store_url) + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adsRunThroughTheScreensLifeAndBackFinishes() {
        // The banner is visible on the default screen. The ad button, a pause and resume, and back
        // must all run without throwing, and back must finish the activity before the controller
        // tears it down.
        ActivityController<MainCategory> controller = Robolectric.buildActivity(MainCategory.class).setup();
        MainCategory activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        activity.findViewById(R.id.appBrainButton).performClick();
        controller.pause().resume();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp-land")
    public void aScreen320PixelsHighHidesTheBanner() {
        // Robolectric builds a 320 by 320 landscape screen from these qualifiers; at that height
        // the banner must be GONE.
        assertEquals(View.GONE, open().findViewById(R.id.adView).getVisibility());
    }

    /**
     * Picks the menu item, returns its dialog's message and presses the positive button, then
     * waits until the dialog has closed so the next item starts with no dialog open.
     */
    private static String menuMessage(MainCategory activity, int item) throws Exception {
        shadowOf(activity).clickMenuItem(item);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.await(() -> !dialog.isShowing());
        return message;
    }

    @Test
    public void menuShowsFilledHelpFeedbackAboutAndOpensTheUpdate() throws Exception {
        MainCategory activity = open();
        String name = activity.getString(R.string.app_name);
        // Items 1 to 3 are help, feedback and about. Feedback fills in the app name, version and
        // device, and about shows the screen size held in AppInfo.
        assertTrue(menuMessage(activity, 1).contains("Swipe left or right"));
        assertTrue(menuMessage(activity, 2).contains(name + ".\n\nPlease give these details with your message:\nVersion: 1.0\nDevice: " + Build.BRAND + " " + Build.MODEL));
        String about = menuMessage(activity, 3);
        assertTrue(about, about.startsWith(name + "\n\nScreen: " + AppInfo.screenWidth + " x " + AppInfo.screenHeight + "\nWallpaper: "));
        assertTrue(about, about.contains("Version 1.0\n\n" + activity.getString(R.string.menu_about_copyright)));
        // Item 4 opens the app's store page by market URI; with nothing to resolve it, the second
        // click must still report the item as handled.
        shadowOf(activity).clickMenuItem(4);
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // Without an app-store client the update entry must not crash the screen.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(shadowOf(activity).clickMenuItem(4));
    }
}
