/*
 * Click handler on the match forecast screen: it logs the football analysis event, opens the
 * football match calendar screen, and sets a slide-in-from-right transition.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.Calendar_Football_Match_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

class ForecastFootballCalendarListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastFootballCalendarListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // MobclickAgent.onEvent records this named analytics event against the fragment's activity
        // before navigation.
        MobclickAgent.onEvent(fragment.activity, "dataanalyse_football");
        Intent intent = new Intent(fragment.activity, Calendar_Football_Match_Activity.class);
        fragment.startActivity(intent);
        // Made right after startActivity, as Android requires. It is called on the parent
        // activity, so fragment.activity must be embedded in one; getParent() is null otherwise.
        fragment.activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
