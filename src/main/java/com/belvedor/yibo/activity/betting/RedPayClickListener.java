/*
 * Click handler that opens the red-pay selection list with a plain intent and a forward slide. The
 * choice made there is stored in the shared SlipStore rather than returned as a result.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedPayClickListener implements View.OnClickListener {
    final Pay_Real_Ticket_Activity activity;

    RedPayClickListener(Pay_Real_Ticket_Activity pay_Real_Ticket_Activity) {
        this.activity = pay_Real_Ticket_Activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(this.activity, Select_Red_Pay_List_Activity.class);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
