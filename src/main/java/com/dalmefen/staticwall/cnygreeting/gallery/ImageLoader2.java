/*
 * Loads category images off the UI thread with a cache and per-view tags. display records the
 * view's latest path, then either shows a cached bitmap or shows the placeholder and queues an
 * ImageLoadTask. The task and ImageSetTask compare against the tag so a recycled view never gets
 * an older image.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader2 {
    private Map tags;
    SoftBitmapCache cache;
    private Context context;
    ExecutorService executor;

    public ImageLoader2(Context context) {
        this.cache = new SoftBitmapCache();
        // Weak keys let views be collected. The map is synchronized because the pool threads read
        // it while the UI thread writes it.
        this.tags = Collections.synchronizedMap(new WeakHashMap());
        this.context = context;
        this.executor = Executors.newFixedThreadPool(5);
    }

    /**
     * Only paths containing "/android_asset/" are decoded, for example "/android_asset/cat/a.jpg"
     * opens "cat/a.jpg". Others return null. The sampled bitmap is stretched to exactly 150x150,
     * and a null decode makes that call throw, which is caught and gives null.
     */
    static Bitmap loadAssetBitmap(ImageLoader2 loader, String path) {
        Bitmap bitmap;
        int size = 150;
        try {
            if (path.contains("/android_asset/")) {
                String assetPath = path.replace("/android_asset/", "");
                Bitmap sampled;
                try (InputStream stream = loader.context.getAssets().open(assetPath)) {
                    sampled = BitmapDecoder.decodeSampled(stream, size, size);
                }
                bitmap = Bitmap.createScaledBitmap(sampled, size, size, true);
                return bitmap;
            }
        } catch (Exception e) {
        } catch (OutOfMemoryError op) {
            return null;
        }

        bitmap = null;
        return bitmap;
    }

    public void display(String path, ImageView view) {
        // Tags the view before anything else, so tasks still running for an earlier path see the
        // view as reused.
        this.tags.put(view, path);
        Bitmap bitmap = this.cache.get(path);
        if (bitmap == null) {
            ImageRequest request = new ImageRequest(this, path, view);
            this.executor.submit(new ImageLoadTask(this, request));
            // The placeholder is decoded again on each cache miss and shown until the task
            // replaces it.
            bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.thumb_placeholder);
        }

        view.setImageBitmap(bitmap);
    }

    // True when the view is no longer tagged with the request's path.
    boolean isViewReused(ImageRequest request) {
        String tag = (String) this.tags.get(request.view);
        // String.valueOf turns a null url into "null" instead of throwing.
        return tag == null || !tag.equals(String.valueOf(request.url));
    }
}
