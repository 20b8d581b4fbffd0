/*
 * Click handler for one ChuanGuanBtn. It toggles the button, copies the button's new selected
 * state into SlipStore.selectedIds for the item's id, and then signals the adapter's handler.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.views.caiqr_view.ChuanGuanBtn;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ChuanGuanClickListener implements View.OnClickListener {
    final ChuanGuanAdapter adapter;
    final String[] s;

    ChuanGuanClickListener(ChuanGuanAdapter adapter, String[] s) {
        this.adapter = adapter;
        this.s = s;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        ((ChuanGuanBtn) v).setClicked();
        // Reads the state after setClicked has toggled it, so adding on select and removing on
        // deselect keep the collection in step with the button.
        if (((ChuanGuanBtn) v).isSelect()) {
            SlipStore.selectedIds.add(s[1]);
        } else {
            SlipStore.selectedIds.remove(s[1]);
        }
        // An empty message with what = 0; the meaning is left to whatever handler was given to
        // ChuanGuanAdapter.
        adapter.handler.sendEmptyMessage(0);
        NBSEventTraceEngine.onClickEventExit();
    }
}
