/*
 * Selects the first option on the pay password check screen. selectedOption becomes 0, and the
 * first and second option views get states 1 and 2, the reverse of the second option's handler.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PayPasswordOptionOneClickListener implements View.OnClickListener {

    private final Check_Pay_Password_Activity activity;

    PayPasswordOptionOneClickListener(Check_Pay_Password_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.selectedOption = 0;
        activity.firstOptionView.setViewSelect(1);
        activity.secondOptionView.setViewSelect(2);
        NBSEventTraceEngine.onClickEventExit();
    }

}
