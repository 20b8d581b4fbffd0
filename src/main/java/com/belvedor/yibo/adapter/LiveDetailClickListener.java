/*
 * Opens the basketball live detail screen for the bean's match id when clicked, then sets a slide
 * transition on the parent of the adapter's context. That context must be an Activity with a
 * parent activity. The trace engine calls bracket the whole handler.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.live.Basketball_Live_Detail_Activity;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LiveDetailClickListener implements View.OnClickListener {
    final JcBasketballAdapter adapter;
    final JC_Result_Basketball_Bean bean;
    LiveDetailClickListener(JcBasketballAdapter adapter, JC_Result_Basketball_Bean bean) {
        this.adapter = adapter;
        this.bean = bean;
	}

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, Basketball_Live_Detail_Activity.class);
        intent.putExtra("Match_id", bean.getMatch_id());
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }

}
