/*
 * Click handler on a row's league area, attached only when the adapter shows season links. It
 * opens the season forecast screen with the row's season id and league prefix as "season_id" and
 * "season_name", then applies the right-to-left slide transition.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.SeasonMatch_Forecast_Activity;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ForecastClickListener2 implements View.OnClickListener {
    final MatchListAdapter2 adapter;
    final JC_Result_Bean bean;

    ForecastClickListener2(MatchListAdapter2 adapter, JC_Result_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, SeasonMatch_Forecast_Activity.class);
        intent.putExtra("season_id", bean.getSeason_id());
        intent.putExtra("season_name", bean.getSeason_pre());
        // The transition call below casts the context to Activity, so this needs the adapter to
        // hold an Activity context.
        adapter.context.startActivity(intent);

        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }

}
