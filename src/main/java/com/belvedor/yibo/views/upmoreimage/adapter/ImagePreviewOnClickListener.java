/*
 * Opens the zoom viewer with the full selectedPaths list and the tapped position; PostImageAdapter
 * binds it when nine or more images fill the grid. The result comes back under the zoom request
 * code, and the context must be an Activity.
 */
package com.belvedor.yibo.views.upmoreimage.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.belvedor.yibo.social.activity.ImageZoomOut_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ImagePreviewOnClickListener implements View.OnClickListener {
    final PostImageAdapter adapter;
    /**
     * The position was fixed at bind time and always lies below nine.
     */
    final int              position;

    ImagePreviewOnClickListener(PostImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, ImageZoomOut_Activity.class);
        intent.putStringArrayListExtra("imagePathList", adapter.selectedPaths);
        intent.putExtra("currentView", position);
        // 缩放过渡效果
        if (Build.VERSION.SDK_INT >= 16) {
            // The scale-up starts from the tapped view's full area; below API 16 no options bundle
            // is passed.
            ActivityOptions options = ActivityOptions.makeScaleUpAnimation(v, 0, 0, v.getWidth(), v.getHeight());
            ((Activity) adapter.context).startActivityForResult(intent, PostImageAdapter.zoomRequestCode, options.toBundle());
        } else {
            ((Activity) adapter.context).startActivityForResult(intent, PostImageAdapter.zoomRequestCode);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
