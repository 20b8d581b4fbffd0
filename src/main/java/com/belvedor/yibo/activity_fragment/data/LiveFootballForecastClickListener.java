/*
 * Click handler for the live football forecast fragment that sends the fragment's request with
 * code 22 and then updates its refresh time.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LiveFootballForecastClickListener implements View.OnClickListener {
    final Live_Football_Forecast_Fragment liveFootballForecastFragment;

    LiveFootballForecastClickListener(Live_Football_Forecast_Fragment liveFootballForecastFragment) {
        this.liveFootballForecastFragment = liveFootballForecastFragment;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the request and the refresh time update for the trace
        // engine.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        liveFootballForecastFragment.sendRequest(22);
        liveFootballForecastFragment.updateRefreshTime();
        NBSEventTraceEngine.onClickEventExit();
    }
}
