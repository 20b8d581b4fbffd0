/*
 * Click handler on a row's match body that opens the football analysis detail screen for that
 * row's match. It passes the match id under the "match_id" extra and slides the new screen in from
 * the right.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Football_Activity;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DetailClickListener2 implements View.OnClickListener {
    final MatchListAdapter2 adapter;
    final JC_Result_Bean bean;

    DetailClickListener2(MatchListAdapter2 adapter, JC_Result_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, DataAnalyse_Detail_Football_Activity.class);
        intent.putExtra("match_id", bean.getMatch_id());
        // The next line casts the adapter's context to Activity to set the slide animation, so the
        // adapter must be created with an Activity context.
        adapter.context.startActivity(intent);

        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
