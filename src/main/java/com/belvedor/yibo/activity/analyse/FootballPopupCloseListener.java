/*
 * Closes the popup window handed to the constructor whenever the bound view is clicked. The
 * dismissal is wrapped in the click-tracing enter and exit calls.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.View;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballPopupCloseListener implements View.OnClickListener {

    final DataAnalyse_Detail_Football_Activity activity;
    final PopupWindow popupWindow;

    FootballPopupCloseListener(DataAnalyse_Detail_Football_Activity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Only this stored popup is dismissed; the activity reference is kept alongside it.
        popupWindow.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
