/*
 * Click handler that refreshes the basketball attention data and its refresh-time label, wrapping
 * both steps in click-trace enter and exit calls so the traced event spans the whole refresh.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BasketballRefreshClickListener implements View.OnClickListener {
    final Live_Attention_Basketball_Fragment fragment;

    BasketballRefreshClickListener(Live_Attention_Basketball_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        fragment.refreshAttention();
        fragment.updateRefreshTime();
        NBSEventTraceEngine.onClickEventExit();
    }
}
