/*
 * Selects the third option on the pay password check screen by setting selectedOption to 2. Unlike
 * the other two option handlers, it leaves both option views' selection states unchanged.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PayPasswordOptionThreeClickListener implements View.OnClickListener {

    private final Check_Pay_Password_Activity activity;

    PayPasswordOptionThreeClickListener(Check_Pay_Password_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.selectedOption = 2;
        NBSEventTraceEngine.onClickEventExit();
    }

}
