/*
 * Pull-down refresh for the order program list that resends request -106 with the current order
 * id. Unlike the other refresh listeners, it shows no loading indicator, and upward pulls are
 * ignored.
 */
package com.belvedor.yibo.activity.betting;

import android.widget.ExpandableListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class ProgramListRefreshListener implements PullToRefreshBase.OnRefreshListener<ExpandableListView> {
    final Order_Program_List_Activity activity;

    ProgramListRefreshListener(Order_Program_List_Activity order_Program_List_Activity) {
        this.activity = order_Program_List_Activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ExpandableListView> pullToRefreshBase) {
        this.activity.sendRequest(-106, this.activity.orderId);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ExpandableListView> pullToRefreshBase) {
    }
}
