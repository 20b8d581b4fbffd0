package com.belvedor.yibo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;

/**
 * Stores the bitmap passed to onLoadingComplete on the bean as its away bitmap, after the superclass call. It is
 * attached to the icon showing the host team's image.
 */
class AwayImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final BasketballResultAdapter adapter;
    final JC_Result_Basketball_Bean bean;

    AwayImageLoadListener(BasketballResultAdapter adapter, JC_Result_Basketball_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
        super.onLoadingComplete(arg0, arg1, arg2);
        bean.setBitmap_away(arg2);
    }
}
