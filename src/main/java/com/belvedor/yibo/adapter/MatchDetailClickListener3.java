/*
 * Starts the football detail screen for one match on click. The match id goes into the intent, and
 * the whole bean goes onto the application object before the start. A slide transition follows,
 * applied to the context, or to its parent activity when the context is exactly a Live_Activity.
 * Either branch casts the context to Activity.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Football_Activity;
import com.belvedor.yibo.activity.live.Live_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MatchDetailClickListener3 implements View.OnClickListener {
    final PinnedJcResultAdapter adapter;
    final JC_Result_Bean bean;

    MatchDetailClickListener3(PinnedJcResultAdapter adapter, JC_Result_Bean bean) {
        super();
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, DataAnalyse_Detail_Football_Activity.class);
        intent.putExtra("match_id", bean.getMatch_id());
        // Done before startActivity so the bean is already stored when the new screen is launched.
        AppApplication.getInstance().setJcResult(bean);
        adapter.context.startActivity(intent);
        // getClass() equality matches Live_Activity only, not its subclasses.
        if (adapter.context.getClass() == Live_Activity.class) {
            ((Activity) adapter.context).getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
