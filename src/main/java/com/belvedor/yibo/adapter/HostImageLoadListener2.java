/*
 * Image-loader callback for a row's home-team logo: when loading completes it lets the base
 * listener run, then stores the decoded bitmap on that row's match bean.
 */
package com.belvedor.yibo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.belvedor.yibo.beans.JC_Result_Bean;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class HostImageLoadListener2 extends SimpleImageLoadingListener {
    final MatchListAdapter2 adapter;
    final JC_Result_Bean bean;

    HostImageLoadListener2(MatchListAdapter2 adapter, JC_Result_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
        bean.setBitmap_host(loadedImage);
    }
}
