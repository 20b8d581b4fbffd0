/*
 * Opens the add-bank-card screen from the bank card list when the bound view is tapped, and
 * applies a slide-in-from-right transition; trace enter and exit calls bracket the handler.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AddBankCardClickListener implements View.OnClickListener{

    private final Bank_Card_List_Activity activity;

    AddBankCardClickListener(Bank_Card_List_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);

        Intent intent = new Intent(activity, Add_Bank_Card_Activity.class);
        activity.startActivity(intent);

        // This call follows startActivity so that the slide animation applies to the transition
        // just started.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
