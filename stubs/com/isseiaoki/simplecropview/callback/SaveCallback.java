// Stand-in for the crop library's save callback (see CropImageView).
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

/** Hears that a bitmap was saved. */
public interface SaveCallback {
    void onSuccess(Uri uri);

    void onError(Throwable error);
}
