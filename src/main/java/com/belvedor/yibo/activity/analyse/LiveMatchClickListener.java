/*
 * Click handler that reloads live matches. It sends request code 22 with no arguments and then
 * shows the loading indicator, between the trace enter and exit calls.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LiveMatchClickListener implements View.OnClickListener {
    final LiveMatch_Activity activity;

    LiveMatchClickListener(LiveMatch_Activity liveMatch_Activity) {
        this.activity = liveMatch_Activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.sendRequest(22, new String[0]);
        this.activity.showLoading();
        NBSEventTraceEngine.onClickEventExit();
    }
}
