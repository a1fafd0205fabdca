package com.dalmefen.staticwall.cnygreeting.gallery;

import android.graphics.Bitmap;

/**
 * Runs on the UI thread to put a finished load into its view.
 */
class ImageSetTask implements Runnable {
    Bitmap bitmap;
    ImageRequest request;
    final ImageLoader2 loader;

    public ImageSetTask(ImageLoader2 loader, Bitmap bitmap, ImageRequest request) {
        this.loader = loader;
        this.bitmap = bitmap;
        this.request = request;
    }

    @Override
    public void run() {
        // isViewReused returns true when the view now carries a different path, so a recycled
        // view keeps its newer image.
        if (this.loader.isViewReused(this.request)) {
            // The view was reused for another path; leave it as it is.
        } else if (this.bitmap != null) {
            this.request.view.setImageBitmap(this.bitmap);
        } else {
            // A null bitmap means the load failed. The view gets the same resource that display()
            // shows while loading.
            this.request.view.setImageResource(R.drawable.thumb_placeholder);
        }
    }
}
