// Stand-in for the crop library's crop callback (see CropImageView).
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/** Receives a cropped bitmap. */
public interface CropCallback {
    void onSuccess(Bitmap bitmap);

    void onError(Throwable error);
}
