/*
 * Middle step of the crop chain: it saves the cropped bitmap as a JPEG in the cache directory and
 * hands the result to the adapter's CropSaveCallback.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.SaveRequest;
import com.isseiaoki.simplecropview.callback.CropCallback;

import java.io.File;

class SaveCropCallback implements CropCallback {
    final CropPagerAdapter adapter;

    @Override
    public void onSuccess(Bitmap bitmap) {
        File cacheDir = FileUtils.getCacheDirectory(this.adapter.context);
        String dirPath = cacheDir.getAbsolutePath();
        CropImageView cropView = this.adapter.cropView;
        // The file name is fixed, so every crop is written to the same path inside the cache
        // directory.
        new SaveRequest(cropView, bitmap)
                .execute(Uri.fromFile(new File(dirPath + "/" + "cobaltfox_wallpaper" + ".jpg")), this.adapter.saveCallback);
    }

    SaveCropCallback(CropPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Throwable error) {
        // Crop failures show a short toast and stop the chain; nothing is saved.
        Toast toast = Toast.makeText(this.adapter.context, "saveCropimage: " + error.getMessage(), Toast.LENGTH_SHORT);
        toast.show();
    }
}
