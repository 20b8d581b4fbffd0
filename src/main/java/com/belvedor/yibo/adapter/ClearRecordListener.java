/*
 * Click handler for the clear-records row: it empties the stored search records and the owning
 * adapter's list, then asks that adapter to redraw, all between the trace engine's enter and exit
 * calls.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClearRecordListener implements View.OnClickListener
{
    final  SearchRecordAdapter host;
    ClearRecordListener( com.belvedor.yibo.adapter.SearchRecordAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        AppApplication.getInstance().getDataCache().clearRecords();
        host.items.clear();
        host.notifyDataSetChanged();
        NBSEventTraceEngine.onClickEventExit();
    }
}
