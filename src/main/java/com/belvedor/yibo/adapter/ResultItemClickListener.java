/*
 * Opens the basketball live detail screen for the clicked result row's match id. The adapter's
 * context must be an Activity, because it is cast to one to set a slide transition.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.live.Basketball_Live_Detail_Activity;
import com.belvedor.yibo.activity.live.Live_Activity;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ResultItemClickListener implements View.OnClickListener {
    final BasketballResultAdapter adapter;
    final JC_Result_Basketball_Bean bean;
    ResultItemClickListener(BasketballResultAdapter adapter, JC_Result_Basketball_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
	}

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, Basketball_Live_Detail_Activity.class);
        intent.putExtra("Match_id", bean.getMatch_id());
        adapter.context.startActivity(intent);
        // Only when the context's class is exactly Live_Activity, and not a subclass of it, is the
        // transition set on its parent activity; any other activity sets it on itself.
        if (adapter.context.getClass() == Live_Activity.class) {
            ((Activity) adapter.context).getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
