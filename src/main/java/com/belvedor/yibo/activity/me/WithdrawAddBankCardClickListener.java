/*
 * Opens the add-bank-card screen from the withdraw screen and sets a slide-from-right transition
 * for that launch, all between the tracing engine's click-enter and click-exit calls.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class WithdrawAddBankCardClickListener implements View.OnClickListener {
    final User_Withdraw_Activity activity;

    WithdrawAddBankCardClickListener(User_Withdraw_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.activity.startActivity(new Intent(this.activity, Add_Bank_Card_Activity.class));
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
