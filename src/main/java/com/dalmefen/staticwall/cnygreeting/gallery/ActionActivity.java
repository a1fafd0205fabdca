/*
 * Shows the wallpapers in a ViewPager that opens at the intent's position. The page index, its
 * asset path, the pager and the radio group sit in static fields that the listeners read and
 * update. onCreate must load the asset lists before it indexes contentPaths. The same check
 * listener goes to the radio group and to the page listener, so a swipe can change the choice.
 * Set, save and ad clicks each go to a listener that holds this activity; cropped results return
 * through onCropSaved, and share copies through saveShareImage into shareFile.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One wallpaper a page, opened at the intent's "position". The radio group picks the whole image
 * or a cropped part; the buttons set it as the wallpaper, or save and share it.
 */
public class ActionActivity extends MasterActivity {
    /**
     * Static, so the listener classes and the tests reach the pager, page index, path and radio
     * group without an activity reference; each onCreate overwrites them.
     */
    static ViewPager viewPager;
    static int currentPosition;
    static String currentImagePath;
    static RadioGroup wallpaperTypeGroup;
    // 0 sets the whole image, 1 the cropped part.
    int wallpaperMode = 0;
    /**
     * saveShareImage sets this only after the copy is fully written, so a failed copy leaves the
     * earlier value in place.
     */
    File shareFile;
    /**
     * True between onResume and onPause; isActive reads it.
     */
    private boolean active = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.wallpaper);
        AppInfo.loadAssetLists(this);
        // Defaults to 0 when the intent carries no position; an index outside contentPaths throws
        // on the next line.
        currentPosition = this.getIntent().getIntExtra("position", 0);
        currentImagePath = AppInfo.contentPaths[currentPosition];
        // The layout checks setWallpaper before the listener is set, so no page is looked up yet.
        CategoryCheckListener checkListener = new CategoryCheckListener(this);
        wallpaperTypeGroup = (RadioGroup) this.findViewById(R.id.wallpaperTypeGroup);
        wallpaperTypeGroup.setOnCheckedChangeListener(checkListener);
        viewPager = (ViewPager) this.findViewById(R.id.viewPager);
        // setCurrentItem has to follow setAdapter, because the pager has no pages to move to
        // before it has an adapter.
        viewPager.setAdapter(new CropPagerAdapter(this));
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new WallpaperPageChangeListener(checkListener));
        this.findViewById(R.id.setButton).setOnClickListener(new SetClickListener(this));
        this.findViewById(R.id.saveButton).setOnClickListener(new SaveClickListener(this));
        this.findViewById(R.id.adButton).setOnClickListener(new AdBrainClickListener(this));
    }

    protected void onResume() {
        super.onResume();
        this.active = true;
    }

    protected void onPause() {
        this.active = false;
        super.onPause();
    }

    // The result handlers show nothing once the activity is no longer in front.
    boolean isActive() {
        return this.active;
    }

    /**
     * The current image near the screen size. The desired wallpaper size can be 0, which
     * decodeAsset can't sample to.
     */
    static Bitmap getWallpaperBitmap(ActionActivity activity) {
        return BitmapDecoder.decodeAsset(activity, currentImagePath, AppInfo.screenWidth, AppInfo.screenHeight);
    }

    /**
     * Copies the asset into the cache directory and keeps the copy in shareFile. Throws when the
     * asset can't be read or the copy can't be written.
     */
    static void saveShareImage(ActionActivity activity, String assetPath) throws IOException {
        // The copy keeps the asset's file name, so saving the same asset again overwrites the
        // earlier copy in the cache directory.
        File file = new File(FileUtils.getCacheDirectory(activity), new File(assetPath).getName());
        try (InputStream in = activity.getAssets().open(assetPath); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies until read returns -1 at the end of the asset; try-with-resources closes both
            // streams even when a read or write throws.
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        }
        // Reached only after both streams closed without error, so this call never leaves
        // shareFile pointing at a half-written copy.
        activity.shareFile = file;
    }

    // Called with the file that SaveCropCallback wrote: it becomes the wallpaper, or wallpaper_fail
    // shows.
    void onCropSaved(Uri uri) {
        // Reads the file at the URI's path, so the URI has to name a local file; the stream is
        // closed whether setStream returns or throws.
        try (InputStream in = new FileInputStream(uri.getPath())) {
            WallpaperManager.getInstance(this).setStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this.getApplicationContext(), R.string.wallpaper_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
