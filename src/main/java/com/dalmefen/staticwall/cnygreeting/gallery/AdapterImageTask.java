package com.dalmefen.staticwall.cnygreeting.gallery;

import android.graphics.Bitmap;

/**
 * UI-thread step for ImageLoader. It does nothing when isViewReused is true. Otherwise it
 * shows the bitmap, or the placeholder resource when the bitmap is null.
 */
class AdapterImageTask implements Runnable {
    Bitmap bitmap;
    AdapterImageRequest request;
    final ImageLoader loader;

    public AdapterImageTask(ImageLoader loader, Bitmap bitmap, AdapterImageRequest request) {
        this.loader = loader;
        this.bitmap = bitmap;
        this.request = request;
    }

    @Override
    public void run() {
        if (this.loader.isViewReused(this.request)) {
            // The view was reused for another path; leave it as it is.
        } else if (this.bitmap != null) {
            this.request.view.setImageBitmap(this.bitmap);
        } else {
            this.request.view.setImageResource(R.drawable.thumb_placeholder);
        }

    }
}
