/*
 * Popup button handler on the head-image screen that saves the bitmap it was given to the device
 * gallery and then closes the popup.
 */
package com.belvedor.yibo.social.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.PopupWindow;

import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SaveImageClickListener implements View.OnClickListener {

    final Social_HeadImage_Activity activity;
    final Bitmap bitmap;
    final PopupWindow window;

    SaveImageClickListener(Social_HeadImage_Activity activity, Bitmap bitmap, PopupWindow window) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The save call runs before dismissal, so the popup stays open until saveBitmapToGallery
        // returns on this thread.
        AppUtils.saveBitmapToGallery(bitmap, activity);
        window.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
