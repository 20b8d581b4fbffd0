/*
 * Click handler that calls the forecast fragment's refresh method, between the click-tracing enter
 * and exit calls.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ForecastRefreshClickListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastRefreshClickListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // All the reload work is left to the fragment; this listener adds nothing besides tracing.
        fragment.refresh();
        NBSEventTraceEngine.onClickEventExit();
    }
}
