/*
 * Receives image-load events for one ImagePreviewAdapter page and, once loading completes, gives
 * that page's PhotoView a long-click listener holding the loaded bitmap; other events keep the
 * base listener's behavior.
 */
package com.belvedor.yibo.social.adapter;

import android.graphics.Bitmap;
import android.view.View;

import uk.co.senab.photoview.PhotoView;

class PhotoLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    final ImagePreviewAdapter adapter;
    final PhotoView photoView;

    PhotoLoadListener(ImagePreviewAdapter adapter, PhotoView photoView) {
        this.adapter = adapter;
        this.photoView = photoView;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        photoView.setOnLongClickListener(new LongClickSaveListener(this, loadedImage));
    }

}
