// Stand-in for the crop library's callback interfaces (see CropImageView).
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.net.Uri;

public class o {
    /** Receives a cropped bitmap. */
    public interface b_2 {
        void a(Bitmap bitmap);

        void b(Throwable error);
    }

    /** Hears that a bitmap was saved. */
    public interface c_2 {
        void c(Uri uri);

        void b(Throwable error);
    }
}
