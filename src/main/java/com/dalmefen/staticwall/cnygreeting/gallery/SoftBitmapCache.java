/*
 * Maps path keys to bitmaps held through soft references, so the VM may reclaim them under memory
 * pressure, inside a synchronized map.
 */
package com.dalmefen.staticwall.cnygreeting.gallery;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SoftBitmapCache {
    private Map cache;

    // Holds at most two bitmaps; the cache is emptied before it grows further.
    public void put(String key, Bitmap bitmap) {
        // Example: with a and b stored, putting c clears both and leaves only c.
        if(this.cache.size() > 1) {
            this.cache.clear();
        }

        this.cache.put(key, new SoftReference(bitmap));
    }

    /**
     * Returns null both for an unknown key and for a reclaimed bitmap. A reclaimed entry stays in
     * the map until the next clear.
     */
    public Bitmap get(String key) {
        Bitmap bitmap = null;
        if(this.cache.containsKey(key)) {
            bitmap = (Bitmap)((SoftReference)this.cache.get(key)).get();
        }

        return bitmap;
    }

    public SoftBitmapCache() {
        this.cache = Collections.synchronizedMap(new HashMap());
    }
}
