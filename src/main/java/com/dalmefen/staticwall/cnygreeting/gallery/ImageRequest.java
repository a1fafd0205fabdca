/*
 * Holds the asset path and target view of one ImageLoader2 request; the loader argument is not
 * stored.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.widget.ImageView;

class ImageRequest {
    public String url;
    public ImageView view;

    public ImageRequest(ImageLoader2 loader, String url, ImageView view) {
        this.url = url;
        this.view = view;
    }
}
