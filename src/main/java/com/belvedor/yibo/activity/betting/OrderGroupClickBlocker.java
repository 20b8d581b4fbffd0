/*
 * Group click listener that returns true for every click. This consumes the tap, so the list's
 * default handling does not toggle the group.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;
import android.widget.ExpandableListView;

class OrderGroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final Order_Program_List_Activity activity;

    OrderGroupClickBlocker(Order_Program_List_Activity order_Program_List_Activity) {
        this.activity = order_Program_List_Activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long j) {
        return true;
    }
}
