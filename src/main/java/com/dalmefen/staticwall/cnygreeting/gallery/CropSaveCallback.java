package com.dalmefen.staticwall.cnygreeting.gallery;

import android.net.Uri;
import android.widget.Toast;

/**
 * On success, tells the hosting activity the crop was saved. The adapter's context must be an
 * ActionActivity or the cast throws. Errors show a toast.
 */
class CropSaveCallback implements com.isseiaoki.simplecropview.o.c_2 {
    final CropPagerAdapter adapter;

    @Override
    public void b(Throwable error) {
        Toast toast = Toast.makeText(this.adapter.context, "SaveCallback: " + error.getMessage(), Toast.LENGTH_SHORT);
        toast.show();
    }

    CropSaveCallback(CropPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void c(Uri uri) {
        ((ActionActivity)this.adapter.context).onCropSaved();
    }
}
