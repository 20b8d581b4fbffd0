/*
 * Click handler for the live basketball forecast fragment that sends the fragment's request with
 * code -2 and then updates its refresh time.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LiveBasketballForecastClickListener implements View.OnClickListener {
    final Live_Basketball_Forecast_Fragment liveBasketballForecastFragment;

    LiveBasketballForecastClickListener(Live_Basketball_Forecast_Fragment liveBasketballForecastFragment) {
        this.liveBasketballForecastFragment = liveBasketballForecastFragment;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the request and time update so the trace engine sees
        // the whole click.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        liveBasketballForecastFragment.sendRequest(-2);
        liveBasketballForecastFragment.updateRefreshTime();
        NBSEventTraceEngine.onClickEventExit();
    }
}
