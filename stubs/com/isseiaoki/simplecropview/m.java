// Small working replacement for the crop library's save request (see CropImageView): it writes the
// bitmap as JPEG to the file that the Uri names and tells the callback on the main thread.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class m {
    private final Bitmap bitmap;

    public m(CropImageView view, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void a(final Uri target, final o.c_2 callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try (OutputStream out = new FileOutputStream(target.getPath())) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("could not write " + target);
            }
            main.post(() -> callback.c(target));
        } catch (IOException e) {
            main.post(() -> callback.b(e));
        }
    }
}
