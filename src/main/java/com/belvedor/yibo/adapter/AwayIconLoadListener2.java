/*
 * Image-load callback for a basketball result row's away-team icon. When the image loader reports
 * a finished load, it runs the base handling first and then stores the decoded bitmap on that
 * row's bean as its away bitmap.
 */
package com.belvedor.yibo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AwayIconLoadListener2 extends SimpleImageLoadingListener {
    final BasketballResultAdapter3 adapter;
    final JC_Result_Basketball_Bean bean;

    AwayIconLoadListener2(BasketballResultAdapter3 adapter, JC_Result_Basketball_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
        bean.setBitmap_away(bitmap);
    }
}
