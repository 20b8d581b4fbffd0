/*
 * Opens the season forecast screen when a row's league area is tapped. It passes the bean's season
 * id and season prefix as "season_id" and "season_name", then slides the new screen in from the
 * right. The cast at the end requires the adapter's context to be an Activity.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.SeasonMatch_Forecast_Activity;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ForecastClickListener implements View.OnClickListener {
    final FootballListAdapter adapter;
    final JC_Result_Bean bean;

    ForecastClickListener(FootballListAdapter adapter, JC_Result_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, SeasonMatch_Forecast_Activity.class);
        intent.putExtra("season_id", bean.getSeason_id());
        intent.putExtra("season_name", bean.getSeason_pre());
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
