/*
 * Base activity that fills AppInfo with display and wallpaper sizes and offers a shared options
 * menu with help, feedback, about and update entries. Picking one of the first three builds an
 * AlertDialog whose HTML message comes from a format pattern in AppInfo. onResume reloads those
 * patterns from string resources, so the menu relies on onResume having run. The message TextView
 * is looked up only after show(), once the dialog's views exist, and it gets LinkMovementMethod so
 * links in the HTML can be tapped.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.Locale;

public class MasterActivity extends Activity {
    /**
     * collectDeviceInfo runs first. Any exception skips the remaining assignments, because the
     * catch just returns, and those AppInfo fields keep their previous values.
     */
    protected void initScreenMetrics() {
        try {
            AppInfo.collectDeviceInfo(this);

            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // density is the dp-to-pixel scale, for example 2.0 on a 320-dpi screen, where 48 dp
            // spans 96 pixels.
            AppInfo.scaleFactor = metrics.density;
            AppInfo.screenWidth = metrics.widthPixels;
            AppInfo.screenHeight = metrics.heightPixels;
            // The minimum wallpaper size the manager asks for is stored for the about dialog and
            // can differ from the screen size.
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            AppInfo.desiredWallpaperHeight = wallpaperManager.getDesiredMinimumHeight();
            AppInfo.desiredWallpaperWidth = wallpaperManager.getDesiredMinimumWidth();
            return;
        } catch (Exception e) {
            return;
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Item ids 1 to 4 are the values onOptionsItemSelected switches on. Update shares order 3
        // with about, so their relative placement is left to the menu.
        menu.add(1, 1, 1, this.getResources().getString(R.string.menu_help_text)).setIcon(android.R.drawable.ic_menu_help);
        menu.add(1, 2, 2, this.getResources().getString(R.string.menu_feedback_text)).setIcon(android.R.drawable.ic_menu_send);
        menu.add(1, 3, 3, this.getResources().getString(R.string.menu_about_text)).setIcon(android.R.drawable.ic_menu_info_details);
        menu.add(1, 4, 3, this.getResources().getString(R.string.menu_update_text)).setIcon(android.R.drawable.ic_menu_manage);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // One dialog is built per selection, with an OK button that only dismisses it. Update and
        // unknown ids return true without ever showing it.
        AlertDialog dialog = (new AlertDialog.Builder(this)).create();
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, this.getString(R.string.ok), new DismissDialogListener(this));
        switch (item.getItemId()) {
            case 1:
                dialog.setTitle(this.getResources().getString(R.string.menu_help_text));
                dialog.setIcon(android.R.drawable.ic_menu_help);
                String helpMessage;
                // helpContent is loaded in onResume. It is used as a format pattern
                // with no arguments, so it must contain no conversion that needs one.
                helpMessage = String.format(Locale.US, AppInfo.helpContent);
                // Newlines are stripped before HTML parsing, so a newline in the resource adds no
                // space between words. Line breaks come only from HTML tags.
                dialog.setMessage(Html.fromHtml(helpMessage.replace("\n", "")));
                dialog.show();
                ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                return true;
            case 2:
                dialog.setTitle(this.getResources().getString(R.string.menu_feedback_text));
                dialog.setIcon(android.R.drawable.ic_menu_send);
                String feedbackMessage;
                // Spaces in brand and model become &#160;, so "Pixel 7" stays together as
                // "Pixel&#160;7". Arguments are app name, version, brand and model, in that order.
                feedbackMessage = String.format(Locale.US, AppInfo.feedbackContent, AppInfo.appName, AppInfo.versionName, AppInfo.deviceBrand.replace(" ", "&#160;"), AppInfo.deviceModel.replace(" ", "&#160;"));
                dialog.setMessage(Html.fromHtml(feedbackMessage.replace("\n", "")));
                dialog.show();
                ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                return true;
            case 3:
                dialog.setTitle(this.getResources().getString(R.string.menu_about_text));
                dialog.setIcon(android.R.drawable.ic_menu_info_details);
                String aboutMessage;
                // The pattern receives appName, screenWidth, screenHeight, desiredWallpaperWidth,
                // desiredWallpaperHeight, versionName and aboutCopyright, in that order.
                aboutMessage = String.format(Locale.US, AppInfo.aboutContent, AppInfo.appName, AppInfo.screenWidth, AppInfo.screenHeight, AppInfo.desiredWallpaperWidth, AppInfo.desiredWallpaperHeight, AppInfo.versionName, AppInfo.aboutCopyright);
                dialog.setMessage(Html.fromHtml(aboutMessage.replace("\n", "")));
                dialog.show();
                ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                return true;
            case 4:
                // Without an app-store client nothing handles the link; the failure is printed.
                try {
                    this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * The four patterns are reread from resources on every resume, after a collection is requested
     * and super.onResume runs.
     */
    protected void onResume() {
        System.gc();
        super.onResume();
        AppInfo.helpContent = this.getResources().getString(R.string.menu_help_content);
        AppInfo.feedbackContent = this.getResources().getString(R.string.menu_feedback_content);
        AppInfo.aboutContent = this.getResources().getString(R.string.menu_about_content);
        AppInfo.aboutCopyright = this.getResources().getString(R.string.menu_about_copyright);
    }
}
