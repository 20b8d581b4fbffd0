/*
 * Click handler that switches to the live view for basketball: it writes the shared default sport
 * and then calls NavigationBar.setShowLive.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.views.caiqr_view.NavigationBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ForecastBasketballShowLiveListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastBasketballShowLiveListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // This is a static, app-wide field. It is written before setShowLive, so the new sport is
        // already in place when that call runs, and it stays set for any later reader.
        AppApplication.defaultSport = "basketball";
        NavigationBar.setShowLive();
        NBSEventTraceEngine.onClickEventExit();
    }
}
