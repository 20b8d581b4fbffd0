/*
 * Handles a tap on an account flow row. It opens the record detail activity with that row's bean
 * as an extra, then plays a slide-in/slide-out transition. UserAccountFlowAdapter attaches one to
 * each type-0 row it binds and reads the context field through owner.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.User_RecordDetail_Activity;
import com.belvedor.yibo.beans.UserAccountFlowsBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FlowClickListener implements View.OnClickListener {
    final UserAccountFlowAdapter owner;
    final UserAccountFlowsBean data;
    FlowClickListener(UserAccountFlowAdapter uafa, UserAccountFlowsBean uafb) {
        owner = uafa;
        data = uafb;
    }
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent =new Intent(owner.context,User_RecordDetail_Activity.class);
        intent.putExtra("userAccountFlowsBean", data);
        intent.putExtra("userAccountFlowsBean", data);
        // owner.context must be an Activity, because it is cast for overridePendingTransition.
        // That call follows startActivity so the slide animation replaces the default one.
        owner.context.startActivity(intent);
        ((Activity)owner.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
