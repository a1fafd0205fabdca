package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * The request is dropped whenever isViewReused is true, checked both before and after
 * decoding. The bitmap is cached even when null. The view's context must be an Activity for the
 * UI-thread post.
 */
class AdapterLoadTask implements Runnable {
    AdapterImageRequest request;
    final ImageLoader loader;

    AdapterLoadTask(ImageLoader loader, AdapterImageRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        if (!this.loader.isViewReused(this.request)) {
            Bitmap bitmap = ImageLoader.loadAssetBitmap(this.loader, this.request.url);
            this.loader.bitmapCache.put(this.request.url, bitmap);
            if (!this.loader.isViewReused(this.request)) {
                Activity activity = (Activity)this.request.view.getContext();
                activity.runOnUiThread(new AdapterImageTask(this.loader, bitmap, this.request));
            }
        }
    }
}
