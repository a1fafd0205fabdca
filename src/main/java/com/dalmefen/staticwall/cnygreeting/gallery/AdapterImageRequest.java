/*
 * Holds the asset path and target view of one ImageLoader request; the loader argument is not
 * stored.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.widget.ImageView;

class AdapterImageRequest {
    public String url;
    public ImageView view;

    public AdapterImageRequest(ImageLoader loader, String url, ImageView view) {
        this.url = url;
        this.view = view;
    }
}
