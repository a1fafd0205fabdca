// Small working replacement for the crop library's crop request (see CropImageView): it crops the
// image that the view shows and hands the bitmap to the callback on the main thread.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class k {
    private final CropImageView view;

    /** The source Uri names where the view's image came from; the view's own image is cropped. */
    public k(CropImageView view, Uri source) {
        this.view = view;
    }

    public void a(final o.b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap cropped;
            try {
                cropped = view.crop();
            } catch (RuntimeException e) {
                callback.b(e);
                return;
            }
            callback.a(cropped);
        });
    }
}
