/*
 * Click handler for the collected football list: refreshData reloads it and updateRefreshTime then
 * stamps the refresh time, both between the click-tracing enter and exit calls.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CollectFootballClickListener implements View.OnClickListener {

    final Collect_Football_Fragment fragment;

    CollectFootballClickListener(Collect_Football_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.refreshData();
        // Runs after refreshData has returned, matching the order used on pull-down.
        fragment.updateRefreshTime();
        NBSEventTraceEngine.onClickEventExit();
    }
}
