package com.belvedor.yibo.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;

/**
 * After passing the call to the superclass, stores the bitmap given to onLoadingComplete on the bean as the away
 * logo.
 */
class AwayLogoLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final JC_Result_Basketball_Bean bean;
    final BasketballResultAdapter2 adapter;

    AwayLogoLoadListener(BasketballResultAdapter2 basketballresultadapter2, JC_Result_Basketball_Bean jc_result_basketball_bean)
    {
        adapter = basketballresultadapter2;
        bean = jc_result_basketball_bean;
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap)
    {
        super.onLoadingComplete(s, view, bitmap);
        bean.setBitmap_away(bitmap);
    }
}
