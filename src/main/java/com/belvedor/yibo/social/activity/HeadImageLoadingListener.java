/*
 * Image-loading callback for the head-image screen. Once the bitmap arrives, it attaches a
 * long-press handler that saves that bitmap and a tap handler that closes the screen; until
 * loading completes, neither gesture is set up here.
 */
package com.belvedor.yibo.social.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class HeadImageLoadingListener extends SimpleImageLoadingListener {

    final Social_HeadImage_Activity activity;

    HeadImageLoadingListener(Social_HeadImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view,
                                  final Bitmap loadedBitmap) {
        super.onLoadingComplete(imageUri, view, loadedBitmap);
        // The long-press handler is created only here, so the bitmap it saves is the one just
        // loaded.
        activity.photoView.setOnLongClickListener(new HeadImageLongClickListener(this, loadedBitmap));
        activity.photoView.setOnPhotoTapListener(new HeadImagePhotoTapListener(this));
    }
}
