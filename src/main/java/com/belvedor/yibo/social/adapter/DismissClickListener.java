/*
 * Closes the save-image popup from the button that showSavePopup attaches it to, with the
 * dismissal wrapped between the click-tracing enter and exit hooks.
 */
package com.belvedor.yibo.social.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DismissClickListener implements View.OnClickListener {

    final ImagePreviewAdapter adapter;
    final PopupWindow popup;

    DismissClickListener(ImagePreviewAdapter adapter, PopupWindow popup) {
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
