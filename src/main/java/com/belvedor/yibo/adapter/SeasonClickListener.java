/*
 * Click handler for a season button: it toggles the button, then stores the new selected state in
 * the SlipStore.bonuses entry at the row's position.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.views.caiqr_view.ChuanGuanBtn;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SeasonClickListener implements View.OnClickListener {
    final SeasonAdapter adapter;
    final int position;

    SeasonClickListener(SeasonAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        ((ChuanGuanBtn) v).setClicked();
        // Runs after setClicked, so the stored value is the state after the toggle. position must
        // be a valid index into SlipStore.bonuses.
        SlipStore.bonuses.get(position).setSelectedValue(((ChuanGuanBtn) v).isSelect());
        NBSEventTraceEngine.onClickEventExit();
    }
}
