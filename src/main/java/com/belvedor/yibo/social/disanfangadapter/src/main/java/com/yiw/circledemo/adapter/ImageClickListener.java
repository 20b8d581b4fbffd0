/*
 * Opens the full-screen image viewer for a post's picture grid, passing every URL and the tapped
 * index.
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

class ImageClickListener implements MultiImageView.OnItemClickListener {
    final CircleAdapter2 adapter;
    final List imgUrls;

    ImageClickListener(CircleAdapter2 circleAdapter2, List list) {
        this.adapter = circleAdapter2;
        this.imgUrls = list;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.adapter.context, ImageZoomOut_NoDelete_Activity.class);
        // The cast needs the list to be an ArrayList at runtime, or it throws ClassCastException.
        intent.putStringArrayListExtra("imagePathList", (ArrayList) this.imgUrls);
        // currentView tells the viewer which image to show first: the tapped position.
        intent.putExtra("currentView", position);
        // The adapter's context must be an Activity for the transition override that follows the
        // start.
        this.adapter.context.startActivity(intent);
        ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
