/*
 * Closes the save-image popup when its background area is tapped, with the dismissal wrapped
 * between the click-tracing enter and exit hooks.
 */
package com.belvedor.yibo.social.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BackgroundClickListener implements View.OnClickListener {

    final ImagePreviewAdapter adapter;
    final PopupWindow popup;

    BackgroundClickListener(ImagePreviewAdapter adapter, PopupWindow popup) {
        this.adapter = adapter;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        popup.dismiss();
        NBSEventTraceEngine.onClickEventExit();

    }
}
