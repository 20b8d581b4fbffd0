/*
 * Click handler that sends request code 29 with an empty argument array. Unlike the refresh
 * listener on the same screen, it shows no loading indicator.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class IsBonusClickListener implements View.OnClickListener {
    final IsBonus_Program_Activity activity;

    IsBonusClickListener(IsBonus_Program_Activity isBonus_Program_Activity) {
        this.activity = isBonus_Program_Activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.sendRequest(29, new String[0]);
        NBSEventTraceEngine.onClickEventExit();
    }
}
