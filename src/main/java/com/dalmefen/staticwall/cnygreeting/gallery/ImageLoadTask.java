/*
 * Worker-thread step of ImageLoader2: it decodes the asset for a request, caches the result, then
 * posts ImageSetTask to the UI thread.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.app.Activity;
import android.graphics.Bitmap;

class ImageLoadTask implements Runnable {
    ImageRequest request;
    final ImageLoader2 loader;

    ImageLoadTask(ImageLoader2 loader, ImageRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        // Skips decoding when the view already shows a newer path.
        if (loader.isViewReused(request)) {
            return;
        }

        Bitmap bmp = ImageLoader2.loadAssetBitmap(loader, request.url);
        // Cached even when null, so a failed path still goes through a lookup.
        loader.cache.put(request.url, bmp);

        if (loader.isViewReused(request)) {
            return;
        }

        // The view's context must be an Activity for the UI-thread post.
        Activity activity = (Activity) request.view.getContext();
        activity.runOnUiThread(new ImageSetTask(loader, bmp, request));
    }
}
