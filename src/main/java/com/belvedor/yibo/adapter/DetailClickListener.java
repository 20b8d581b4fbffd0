/*
 * Opens the football match detail screen for the tapped row, passing the bean's match id under
 * "match_id". Before that it logs an analytics event whose params map holds the pre-match, in-play
 * or finished label that getView chose from the match status.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Football_Activity;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class DetailClickListener implements View.OnClickListener {
    final FootballListAdapter adapter;
    final HashMap params;
    final JC_Result_Bean bean;

    DetailClickListener(FootballListAdapter adapter, HashMap params, JC_Result_Bean bean) {
        this.adapter = adapter;
        this.params = params;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        MobclickAgent.onEvent(adapter.context, "footballmatch_bisaihzhuangtaidianji", params);
        Intent intent = new Intent(adapter.context, DataAnalyse_Detail_Football_Activity.class);
        intent.putExtra("match_id", bean.getMatch_id());
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
