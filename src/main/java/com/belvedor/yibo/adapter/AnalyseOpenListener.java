/*
 * Opens the basketball detail screen for one match when its row is clicked, passing the bean's
 * match id as the "match_id" extra and starting the activity from the adapter's context.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Basketball_Activity;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AnalyseOpenListener implements View.OnClickListener {
    final JC_Result_Basketball_Bean bean;
    final BasketballResultAdapter2 adapter;

    AnalyseOpenListener(BasketballResultAdapter2 basketballresultadapter2, JC_Result_Basketball_Bean jc_result_basketball_bean2)
    {
        adapter = basketballresultadapter2;
        bean = jc_result_basketball_bean2;
    }

    @Override
    public void onClick(View view)
    {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(adapter.context, DataAnalyse_Detail_Basketball_Activity.class);
        intent.putExtra("match_id", bean.getMatch_id());
        adapter.context.startActivity(intent);
        ((Activity)adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
