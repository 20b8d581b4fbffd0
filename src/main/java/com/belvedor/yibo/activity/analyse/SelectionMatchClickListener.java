/*
 * On click, reloads the selection list by issuing request 3 and calling onRefreshStart. This is
 * the same pair the pull-down handler uses, but refreshFromTop is not set here.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 点击后重新加载数据
 */
class SelectionMatchClickListener implements View.OnClickListener {

    final SelectionMatch_Activity activity;

    SelectionMatchClickListener(SelectionMatch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.requestData(3);
        activity.onRefreshStart();
        NBSEventTraceEngine.onClickEventExit();
    }
}
