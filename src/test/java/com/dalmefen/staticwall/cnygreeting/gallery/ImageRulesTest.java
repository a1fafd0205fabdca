/*
 * Checks the image helpers on a bare Activity: SoftBitmapCache's capacity and BitmapDecoder's two
 * sampling rules. It also checks that both loaders ignore results for views bound to another path
 * since, and that AppInfo.loadAssetLists keeps a list that is already filled.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** The rules that loading images rests on: the cache, the decoder's sampling and the loaders. */
@RunWith(RobolectricTestRunner.class)
public class ImageRulesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void cacheHoldsAtMostTwoBitmaps() {
        SoftBitmapCache cache = new SoftBitmapCache();
        Bitmap a = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap b = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        cache.put("a", a);
        cache.put("b", b);
        assertSame(a, cache.get("a"));
        assertSame(b, cache.get("b"));
        // A third put drops both earlier entries, not only the oldest, so a full cache is emptied
        // rather than evicted one entry at a time.
        cache.put("c", a);
        assertNull(cache.get("a"));
        assertNull(cache.get("b"));
        assertSame(a, cache.get("c"));
    }

    @Test
    public void decoderSamplesByPowersOfTwo() throws Exception {
        // 960x800: decodeAsset halves while the longer side stays at or above the request.
        Bitmap asset = BitmapDecoder.decodeAsset(activity, "content/01.jpg", 300, 300);
        assertEquals(480, asset.getWidth());
        assertEquals(400, asset.getHeight());
        // With a request 100 wide, the width halves from 960 to 480, 240 and 120 and stops before
        // it drops under 100; the 2000 height asked for does not hold it back.
        assertEquals(120, BitmapDecoder.decodeAsset(activity, "content/01.jpg", 100, 2000).getWidth());

        // Reads the whole asset into memory, so decodeSampled can be given fresh streams over the
        // same bytes.
        byte[] bytes = new byte[(int) activity.getAssets().openFd("content/01.jpg").getLength()];
        try (InputStream in = activity.getAssets().open("content/01.jpg")) {
            assertEquals(bytes.length, in.readNBytes(bytes, 0, bytes.length));
        }
        // decodeSampled keeps both sides above the request: 960x800 at 150x150 is sampled by 4.
        Bitmap sampled = BitmapDecoder.decodeSampled(new ByteArrayInputStream(bytes), 150, 150);
        assertEquals(240, sampled.getWidth());
        assertEquals(200, sampled.getHeight());
        // The same bytes wrapped in a BufferedInputStream decode to null, so decodeSampled's
        // result depends on the kind of stream it is given.
        assertNull(BitmapDecoder.decodeSampled(new BufferedInputStream(new ByteArrayInputStream(bytes)), 150, 150));
    }

    @Test
    public void thumbnailLoaderTakesOnlyAssetPathsAndDropsRequestsOfReboundViews() {
        ImageLoader2 loader = new ImageLoader2(activity);
        // A path without the /android_asset/ prefix loads nothing; the prefixed path gives a
        // 150x150 bitmap.
        assertNull(ImageLoader2.loadAssetBitmap(loader, "thumbnail/01.jpg"));
        Bitmap thumb = ImageLoader2.loadAssetBitmap(loader, "/android_asset/thumbnail/01.jpg");
        assertEquals(150, thumb.getWidth());
        assertEquals(150, thumb.getHeight());

        ImageView view = new ImageView(activity);
        // display binds the view to thumbnail/02.jpg. A task whose request names another path
        // leaves the view as it was, and only a request for the bound path sets the bitmap.
        loader.display("/android_asset/thumbnail/02.jpg", view);
        Drawable before = view.getDrawable();
        new ImageSetTask(loader, thumb, new ImageRequest(loader, "/android_asset/thumbnail/01.jpg", view)).run();
        assertSame(before, view.getDrawable());
        new ImageSetTask(loader, thumb, new ImageRequest(loader, "/android_asset/thumbnail/02.jpg", view)).run();
        assertSame(thumb, shown(view));
    }

    @Test
    public void gridLoaderDropsRequestsOfReboundViews() {
        ImageLoader loader = new ImageLoader(activity);
        Bitmap other = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        ImageView view = new ImageView(activity);
        // The grid loader follows the same rule with plain asset paths: only a task whose request
        // matches the view's last displayImage path changes its drawable.
        loader.displayImage("thumbnail/02.jpg", view);
        Drawable before = view.getDrawable();
        new AdapterImageTask(loader, other, new AdapterImageRequest(loader, "thumbnail/01.jpg", view)).run();
        assertSame(before, view.getDrawable());
        new AdapterImageTask(loader, other, new AdapterImageRequest(loader, "thumbnail/02.jpg", view)).run();
        assertSame(other, shown(view));
    }

    @Test
    public void assetListsKeepANonEmptyList() {
        // A non-empty thumbnail list survives a reload as the same array, while the empty content
        // list is refilled with the four content assets.
        String[] kept = {"thumbnail/kept.jpg"};
        AppInfo.thumbnailPaths = kept;
        AppInfo.contentPaths = new String[0];
        AppInfo.loadAssetLists(activity);
        assertSame(kept, AppInfo.thumbnailPaths);
        assertEquals(4, AppInfo.contentPaths.length);
        assertEquals("content/01.jpg", AppInfo.contentPaths[0]);
        // Once the thumbnail list is null, it is loaded again, with four entries.
        AppInfo.thumbnailPaths = null;
        AppInfo.loadAssetLists(activity);
        assertEquals(4, AppInfo.thumbnailPaths.length);
        assertNotNull(AppInfo.thumbnailPaths[3]);
    }
}
