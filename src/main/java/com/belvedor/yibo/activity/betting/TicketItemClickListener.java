/*
 * Item click for payment types. It unselects every entry, selects the tapped one, copies its id
 * into the activity's payType, and redraws the list, so exactly one type stays marked.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TicketItemClickListener implements AdapterView.OnItemClickListener {
    final Pay_Real_Ticket_Activity activity;

    TicketItemClickListener(Pay_Real_Ticket_Activity pay_Real_Ticket_Activity) {
        this.activity = pay_Real_Ticket_Activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        for (int i = 0; i < this.activity.payTypeList.size(); i++) {
            this.activity.payTypeList.get(i).setSelected(false);
        }
        this.activity.payTypeList.get(position).setSelected(true);
        // The result handler later sends this payType as a string in request -126.
        this.activity.payType = this.activity.payTypeList.get(position).getId();
        this.activity.payTypeAdapter.notifyDataSetChanged();
        NBSEventTraceEngine.onItemClickExit();
    }
}
