/*
 * On click, starts a request through the UnionPay base activity with -104 and the stored login
 * token. It also passes the strings "10" and "3", which match the amount and channel_type in the
 * JSON channel list sent with them.
 */
package com.belvedor.yibo.activity.pay;

import android.view.View;

import com.belvedor.yibo.tools.util.AppPreferences;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UnionPayClickListener implements View.OnClickListener {

    final UnionPayBaseActivity activity;

    UnionPayClickListener(UnionPayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.requestData(-104,
                AppPreferences.getLoginToken(),
                "10",
                "3",
                "[{\"channel_type\":3,\"amount\":10}]");
        NBSEventTraceEngine.onClickEventExit();
    }
}
