/*
 * Click handler for the basketball live fragment: it sets loadingDates to true before sending
 * request 38 with an empty argument array, between click-trace enter and exit calls.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BasketballTabClickListener implements View.OnClickListener {
    final Live_Basketball_Fragment fragment;

    BasketballTabClickListener(Live_Basketball_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        fragment.loadingDates = true;
        fragment.sendRequest(38, new String[0]);
        NBSEventTraceEngine.onClickEventExit();
    }
}
