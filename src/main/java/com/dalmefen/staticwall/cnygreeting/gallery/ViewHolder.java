/*
 * Holds a grid cell's thumbnail ImageView, stored as the cell's tag by GridAdapter. Its
 * constructor arguments are ignored.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.widget.ImageView;

class ViewHolder {
    ImageView thumb;

    ViewHolder(GridAdapter adapter, PlaceholderHolder placeholder) {
    }
}
