/*
 * Image tap handler for a MultiImageView: it opens ImageZoomOut_NoDelete_Activity with the full
 * URL list and the tapped index, then applies the slide-in transition.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.activity.ImageZoomOut_NoDelete_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.widgets.MultiImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片点击监听
 */
class ImageZoomListener implements MultiImageView.OnItemClickListener {
    final CircleAdapter adapter;
    final List imageUrls;

    ImageZoomListener(CircleAdapter adapter, List imageUrls) {
        this.adapter = adapter;
        this.imageUrls = imageUrls;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.adapter.context, ImageZoomOut_NoDelete_Activity.class);
        // The list is cast to ArrayList for the extra, so at runtime it must be an ArrayList of
        // strings; the context must also be an Activity for the transition cast.
        intent.putStringArrayListExtra("imagePathList", (ArrayList) this.imageUrls);
        intent.putExtra("currentView", position);
        this.adapter.context.startActivity(intent);
        ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
