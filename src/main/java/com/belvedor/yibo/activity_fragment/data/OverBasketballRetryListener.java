/*
 * Click handler for the basketball over-match retry control: it sets the first-load flag and
 * requests the data again, inside the click-tracing enter and exit calls.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OverBasketballRetryListener implements View.OnClickListener {

    final Calender_Over_Match_Basketball_Fragment fragment;

    OverBasketballRetryListener(Calender_Over_Match_Basketball_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Set before requestData runs, so the request sees the flag already true.
        fragment.firstLoad = true;
        fragment.requestData(-3);
        NBSEventTraceEngine.onClickEventExit();
    }
}
