/*
 * Image-loader callback that, when a logo load succeeds, stores the loaded bitmap on the
 * basketball bean it was built with, in the bean's away bitmap. JcBasketballAdapter attaches it to
 * the load of the bean's host team image.
 */
package com.belvedor.yibo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AwayBitmapListener extends SimpleImageLoadingListener {
    final JcBasketballAdapter adapter;
    final JC_Result_Basketball_Bean bean;

    AwayBitmapListener(JcBasketballAdapter adapter, JC_Result_Basketball_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        // Only a successful load reaches this method, so a failed or cancelled load leaves the
        // bean's away bitmap as it was.
        bean.setBitmap_away(loadedImage);
    }
}
