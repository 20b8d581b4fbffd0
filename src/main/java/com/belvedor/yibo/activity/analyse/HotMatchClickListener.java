/*
 * Click handler that reloads hot-match data. It sends request code 21 with an empty argument array
 * and then shows the loading indicator, between the trace enter and exit calls.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class HotMatchClickListener implements View.OnClickListener {
    final HotMatch_Activity activity;

    HotMatchClickListener(HotMatch_Activity hotMatch_Activity) {
        this.activity = hotMatch_Activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.sendRequest(21, new String[0]);
        this.activity.showLoading();
        NBSEventTraceEngine.onClickEventExit();
    }
}
