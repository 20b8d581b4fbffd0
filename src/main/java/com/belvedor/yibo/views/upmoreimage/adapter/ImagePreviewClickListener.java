/*
 * Opens the zoom viewer for a tapped thumbnail while fewer than nine images are selected. It
 * passes the whole selectedPaths list and the tapped position, so the viewer starts at that image,
 * and the result returns under the adapter's zoom request code. The adapter's context must be an
 * Activity.
 */
package com.belvedor.yibo.views.upmoreimage.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.belvedor.yibo.social.activity.ImageZoomOut_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ImagePreviewClickListener implements View.OnClickListener {
    final PostImageAdapter adapter;
    /**
     * This index into selectedPaths is fixed when getView binds the listener, and it is refreshed
     * on each redraw.
     */
    final int              position;

    ImagePreviewClickListener(PostImageAdapter adapter, int position) {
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
            // On API 16 and above the new screen scales up from the tapped view's own bounds, from
            // offset 0,0 to its full width and height; older versions start it with the default
            // transition.
            ActivityOptions options = ActivityOptions.makeScaleUpAnimation(v, 0, 0, v.getWidth(), v.getHeight());
            ((Activity) adapter.context).startActivityForResult(intent, PostImageAdapter.zoomRequestCode, options.toBundle());
        } else {
            ((Activity) adapter.context).startActivityForResult(intent, PostImageAdapter.zoomRequestCode);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
