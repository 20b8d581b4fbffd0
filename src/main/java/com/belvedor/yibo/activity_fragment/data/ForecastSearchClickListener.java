/*
 * Click handler on the forecast screen: it disables the search bar, logs the search analytics
 * event, opens the search screen, and sets the slide transition through the parent activity.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.Search_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

class ForecastSearchClickListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastSearchClickListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Made non-clickable before launching, so further taps on the search bar start no extra
        // search screens while it stays disabled.
        fragment.searchLayout.setClickable(false);
        MobclickAgent.onEvent(fragment.activity, "dataanalyse_search");
        Intent intent = new Intent(fragment.activity, Search_Activity.class);
        fragment.startActivity(intent);
        // Must follow startActivity directly. getParent() requires fragment.activity to be hosted
        // inside a parent activity.
        fragment.activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
