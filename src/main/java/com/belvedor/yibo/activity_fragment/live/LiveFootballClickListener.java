/*
 * Click handler that sets the football fragment's loading flag and then asks it to request data
 * again (type 24, no extra arguments), with the work placed between the trace engine's enter and
 * exit calls.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 点击后重新请求数据
 */
class LiveFootballClickListener implements View.OnClickListener {
    private final Live_Football_Fragment fragment;

    LiveFootballClickListener(Live_Football_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.loadingDates = true;
        fragment.requestData(24, new String[0]);
        NBSEventTraceEngine.onClickEventExit();
    }
}
