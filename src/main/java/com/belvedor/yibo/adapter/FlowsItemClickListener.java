/*
 * Opens the flow detail screen when a flow row's footer is tapped. It passes the row bean's fields
 * as string extras and slides the new screen in from the right. The bean getters carry other
 * meanings: the URL holds the amount, the source the memo, the date the creation date and the
 * author the time. FlowsRecordAdapter displays the same fields.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Flows_Detail_Activity;
import com.belvedor.yibo.beans.DetailBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FlowsItemClickListener implements View.OnClickListener{
    final FlowsRecordAdapter adapter;
    final DetailBean flow;

    FlowsItemClickListener(final FlowsRecordAdapter adapter,final DetailBean itemBean)
    {
        this.adapter = adapter;
        this.flow = itemBean;
    }

    @Override
    public void onClick(View view) {
        // The trace engine's enter and exit calls bracket the whole click handling.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(adapter.context, Flows_Detail_Activity.class);
        intent.putExtra("amount", flow.getUrl());
        intent.putExtra("memo",flow.getSource());
        intent.putExtra("create_date",flow.getDate());
        intent.putExtra("times",flow.getAuthor());
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
