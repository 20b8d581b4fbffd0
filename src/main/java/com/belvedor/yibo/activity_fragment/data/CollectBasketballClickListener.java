/*
 * Click handler for the collected basketball list: it reloads the collected matches and then
 * updates the shown refresh time, between the click-tracing enter and exit calls.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CollectBasketballClickListener implements View.OnClickListener {

    final Collect_Basketball_Fragment fragment;

    CollectBasketballClickListener(Collect_Basketball_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.loadCollected();
        // Runs only after loadCollected has returned, so the time is stamped for the reload just
        // started.
        fragment.updateRefreshTime();
        NBSEventTraceEngine.onClickEventExit();
    }
}
