/*
 * Stores the home team's badge bitmap on the match bean when the image loader finishes, mirroring
 * the away listener, for loads started by FootballListAdapter.getView.
 */
package com.belvedor.yibo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.belvedor.yibo.beans.JC_Result_Bean;

class HostBitmapLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final FootballListAdapter adapter;
    final JC_Result_Bean bean;

    HostBitmapLoadListener(FootballListAdapter adapter, JC_Result_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onLoadingComplete(String uri, View view, Bitmap bitmap) {
        super.onLoadingComplete(uri, view, bitmap);
        // This writes to the bean captured at load start, not to whatever row the view now shows.
        bean.setBitmap_host(bitmap);
    }
}
