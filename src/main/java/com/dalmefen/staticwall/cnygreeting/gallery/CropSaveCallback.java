package com.dalmefen.staticwall.cnygreeting.gallery;

import android.net.Uri;
import android.widget.Toast;

import com.isseiaoki.simplecropview.callback.SaveCallback;

/**
 * Last step of the crop chain: it reports the saved file to ActionActivity or shows the error as a
 * short toast.
 */
class CropSaveCallback implements SaveCallback {
    final CropPagerAdapter adapter;

    @Override
    public void onError(Throwable error) {
        Toast toast = Toast.makeText(this.adapter.context, "SaveCallback: " + error.getMessage(), Toast.LENGTH_SHORT);
        toast.show();
    }

    CropSaveCallback(CropPagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The adapter's context must be an ActionActivity or this cast throws.
     */
    @Override
    public void onSuccess(Uri uri) {
        ((ActionActivity)this.adapter.context).onCropSaved(uri);
    }
}
