/*
 * Sets a decoded bitmap on the image view only while the view's tag still equals the requested
 * path, so a recycled grid cell now bound to another path ignores a late result. A null bitmap
 * shows the default image instead.
 */
package com.belvedor.yibo.views.upmoreimage.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.views.upmoreimage.loader.ImageLoader.LoadCallback;

class ImageViewCallback implements LoadCallback {
    final ImageLoader loader;
    final ImageView   view;
    final String      path;

    ImageViewCallback(ImageLoader loader, ImageView view, String path) {
        this.loader = loader;
        this.view = view;
        this.path = path;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        if (view.getTag().equals(path)) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setImageResource(R.drawable.social_default);
            }
        }
    }
}
