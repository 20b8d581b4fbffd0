/*
 * Click handler for the back-to-top button that jumps the forecast list straight to position 0
 * with setSelection, without animation, between the click-tracing calls.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ForecastScrollToTopListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastScrollToTopListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.listView.setSelection(0);
        NBSEventTraceEngine.onClickEventExit();
    }
}
