/*
 * Stores the tapped row of the fast-bet list in the activity's pendingIndex before calling
 * onFastBetSelected, so the field already holds the new position when that method runs.
 */
package com.belvedor.yibo.activity.euro;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 快捷下注列表项点击监听器。
 */
class FastBetItemClickListener implements AdapterView.OnItemClickListener {

    final Fast_Bet_Activity activity;

    FastBetItemClickListener(Fast_Bet_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        activity.pendingIndex = position;
        activity.onFastBetSelected();
        NBSEventTraceEngine.onItemClickExit();
    }
}
