/*
 * Opens the basketball detail screen for a tapped match row, passing the bean's match id under the
 * key "match_id".
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Basketball_Activity;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DetailClickListener3 implements View.OnClickListener {
    final BasketballResultAdapter3 adapter;
    final JC_Result_Basketball_Bean bean;

    DetailClickListener3(BasketballResultAdapter3 adapter, JC_Result_Basketball_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(adapter.context, DataAnalyse_Detail_Basketball_Activity.class);
        intent.putExtra("match_id", bean.getMatch_id());
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
