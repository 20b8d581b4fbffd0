/*
 * Click handler for the JC match calendar's retry control: it sets the first-load flag and
 * requests the data again, between the click-tracing calls.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class JcMatchRetryListener implements View.OnClickListener {

    final Calender_JC_Match_Fragment fragment;

    JcMatchRetryListener(Calender_JC_Match_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Set before requestData, so that call already reads the flag as true.
        fragment.firstLoad = true;
        fragment.requestData(15);
        NBSEventTraceEngine.onClickEventExit();
    }
}
