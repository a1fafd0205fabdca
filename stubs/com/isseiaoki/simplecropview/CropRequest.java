// Small working replacement for the crop library's crop request (see CropImageView): it crops the
// image that the view shows and hands the bitmap to the callback on the main thread.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.callback.CropCallback;

public class CropRequest {
    private final CropImageView view;

    /** The source Uri names where the view's image came from; the view's own image is cropped. */
    public CropRequest(CropImageView view, Uri source) {
        this.view = view;
    }

    public void execute(final CropCallback callback) {
        // Crops on the main thread, unlike SimpleCropView, which crops on a background thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap cropped;
            try {
                cropped = view.crop();
            } catch (RuntimeException e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(cropped);
        });
    }
}
