/*
 * Selects the second option on the pay password check screen. selectedOption becomes 1, and the
 * first and second option views get states 2 and 1, mirroring the first option's handler.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PayPasswordOptionTwoClickListener implements View.OnClickListener {

    private final Check_Pay_Password_Activity activity;

    PayPasswordOptionTwoClickListener(Check_Pay_Password_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.selectedOption = 1;
        activity.firstOptionView.setViewSelect(2);
        activity.secondOptionView.setViewSelect(1);
        NBSEventTraceEngine.onClickEventExit();
    }

}
