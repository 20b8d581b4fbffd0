/*
 * Closes the head-image popup window it was built with when its view is clicked. It does the same
 * work as the cancel handler for that popup and leaves the activity unchanged.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DismissPopupClickListener implements View.OnClickListener {

    final Social_HeadImage_Activity activity;
    final PopupWindow window;

    DismissPopupClickListener(Social_HeadImage_Activity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        window.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
