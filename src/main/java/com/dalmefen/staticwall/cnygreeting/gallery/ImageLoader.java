/*
 * Binds asset image paths to ImageView instances. Each path is served from a soft-reference bitmap
 * cache, or else a background request is queued on a five-thread pool while a placeholder shows. A
 * synchronized map with weak keys records the latest path asked for each view, so later work can
 * ask isViewReused whether the view still wants that path. loadAssetBitmap decodes a path from the
 * app's assets and returns null when that fails.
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

public class ImageLoader {
    private Context context;
    SoftBitmapCache bitmapCache;
    ExecutorService executor;
    private Map pendingViews;

    public void displayImage(String path, ImageView imageView) {
        // An empty path does nothing: the view keeps what it showed and no mapping is recorded.
        if(path.length() > 0) {
            // The mapping is recorded even on a cache hit, so a request still running for this
            // view's previous path sees the view as reused.
            this.pendingViews.put(imageView, path);
            Bitmap bitmap = this.bitmapCache.get(path);
            if(bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                AdapterImageRequest request = new AdapterImageRequest(this, path, imageView);
                this.executor.submit(new AdapterLoadTask(this, request));
                imageView.setImageResource(R.drawable.thumb_placeholder);
            }
        }

    }

    static Bitmap loadAssetBitmap(ImageLoader loader, String path) {
        Bitmap bitmap = null;
        try (InputStream stream = loader.context.getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (OutOfMemoryError ex) {
            ;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public ImageLoader(Context context) {
        this.bitmapCache = new SoftBitmapCache();
        // Weak keys let a view that is no longer referenced elsewhere drop out of the map.
        this.pendingViews = Collections.synchronizedMap(new WeakHashMap());
        this.context = context;
        this.executor = Executors.newFixedThreadPool(5);
    }

    // True when the view has since been bound to another path.
    boolean isViewReused(AdapterImageRequest request) {
        String path = (String)this.pendingViews.get(request.view);
        return path == null || !path.equals(String.valueOf(request.url));
    }
}
