/*
 * LRU bitmap cache whose entries are weighed in bytes. The maxSize that ImageLoader passes is
 * therefore a byte budget, and the least recently used bitmaps are evicted once the total exceeds
 * it.
 */
package com.belvedor.yibo.views.upmoreimage.loader;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.belvedor.yibo.tools.util.Logger;

class BitmapCache extends LruCache {
    final ImageLoader loader;

    BitmapCache(ImageLoader loader, int maxSize) {
        super(maxSize);
        this.loader = loader;
    }

    @Override
    protected int sizeOf(Object k, Object v) {
        return bitmapSize((String) k, (Bitmap) v);
    }

    protected int bitmapSize(String key, Bitmap bitmap) {
    	Logger.log("imageCache", "4444222");
        // For example, a bitmap 1000 pixels wide at 4 bytes each has 4000 row bytes; with 800 rows
        // it counts as 3,200,000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
