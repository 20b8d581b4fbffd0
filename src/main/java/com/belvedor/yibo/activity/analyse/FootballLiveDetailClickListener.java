/*
 * Click handler that keeps the analysis activity it was built with and starts
 * Football_Live_Detail_Activity from it, with a right-to-left slide transition.
 */
package com.belvedor.yibo.activity.analyse;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.live.Football_Live_Detail_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Opens the live detail (events, animation) of the match shown, which showMatch stored with
 * AppApplication.setJcResult.
 */
class FootballLiveDetailClickListener implements View.OnClickListener {

    final DataAnalyse_Detail_Football_Activity activity;

    FootballLiveDetailClickListener(DataAnalyse_Detail_Football_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // No extras are sent, so which match opens depends on what was last stored
        // application-wide before the click.
        activity.startActivity(new Intent(activity, Football_Live_Detail_Activity.class));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
