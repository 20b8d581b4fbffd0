/*
 * Click handler for the SFC match calendar's retry control: it sets the first-load flag and
 * requests the data again, inside the click-tracing enter and exit calls.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SfcMatchRetryListener implements View.OnClickListener {

    final Calender_SFC_Match_Fragment fragment;

    SfcMatchRetryListener(Calender_SFC_Match_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Set before requestData, so the request sees the first-load flag already true.
        fragment.firstLoad = true;
        fragment.requestData(25);
        NBSEventTraceEngine.onClickEventExit();
    }
}
