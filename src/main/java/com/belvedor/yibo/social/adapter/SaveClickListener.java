/*
 * Saves the page's loaded bitmap to the gallery through AppUtils using the adapter's context, then
 * closes the popup, all between the click-tracing hooks.
 */
package com.belvedor.yibo.social.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SaveClickListener implements View.OnClickListener {

    final ImagePreviewAdapter adapter;
    final Bitmap bitmap;
    final PopupWindow popup;

    SaveClickListener(ImagePreviewAdapter adapter, Bitmap bitmap, PopupWindow popup) {
        this.adapter = adapter;
        this.bitmap = bitmap;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The save runs on the click thread and finishes before the popup is dismissed.
        AppUtils.saveBitmapToGallery(bitmap, adapter.context);
        popup.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
