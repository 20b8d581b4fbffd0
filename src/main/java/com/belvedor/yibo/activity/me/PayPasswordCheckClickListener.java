/*
 * On click, opens the pay-password check screen, but only when the application instance reports
 * notifications as not enabled; otherwise the click does nothing beyond the two trace calls around
 * it.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PayPasswordCheckClickListener implements View.OnClickListener {
    final Setting_Pay_Activity activity;

    PayPasswordCheckClickListener(Setting_Pay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (!AppApplication.getInstance().isNotificationsEnabled()) {
            this.activity.startActivity(new Intent(this.activity, Check_Pay_Password_Activity.class));
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
