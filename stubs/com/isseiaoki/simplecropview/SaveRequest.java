// Small working replacement for the crop library's save request (see CropImageView): it writes the
// bitmap as JPEG to the file that the Uri names and tells the callback on the main thread.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SaveRequest {
    private final Bitmap bitmap;

    public SaveRequest(CropImageView view, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void execute(final Uri target, final SaveCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // Writes synchronously, to a file path only; SimpleCropView saves in the background
        // through the content resolver.
        try (OutputStream out = new FileOutputStream(target.getPath())) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("could not write " + target);
            }
            main.post(() -> callback.onSuccess(target));
        } catch (IOException e) {
            main.post(() -> callback.onError(e));
        }
    }
}
