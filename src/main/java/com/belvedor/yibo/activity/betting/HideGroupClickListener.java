/*
 * Click handler that hides the collapse view and collapses the group last recorded as expanded. It
 * then selects that group so the list moves to its header.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class HideGroupClickListener implements View.OnClickListener {
    final Order_Program_List_Activity activity;

    HideGroupClickListener(Order_Program_List_Activity order_Program_List_Activity) {
        this.activity = order_Program_List_Activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.collapseView.setVisibility(View.GONE);
        this.activity.expandableListView.collapseGroup(this.activity.expandedGroup);
        this.activity.expandableListView.setSelectedGroup(this.activity.expandedGroup);
        NBSEventTraceEngine.onClickEventExit();
    }
}
