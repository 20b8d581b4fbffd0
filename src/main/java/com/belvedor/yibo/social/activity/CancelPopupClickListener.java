/*
 * Click handler that dismisses the popup window it was built with, placing the dismissal between
 * the tracing engine's enter and exit calls.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CancelPopupClickListener implements View.OnClickListener {

    final Social_HeadImage_Activity activity;
    final PopupWindow window;

    CancelPopupClickListener(Social_HeadImage_Activity activity, PopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        // Keep any added work between this enter call and the matching exit call so the traced
        // click covers all of it.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        window.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
