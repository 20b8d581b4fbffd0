/*
 * Expand callback that records the group as the last expanded one and stores its index as both key
 * and value. It then recounts, so expanding the same group twice still counts once.
 */
package com.belvedor.yibo.activity.betting;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final Order_Program_List_Activity activity;

    GroupExpandListener(Order_Program_List_Activity order_Program_List_Activity) {
        this.activity = order_Program_List_Activity;
    }

    @Override
    public void onGroupExpand(int i) {
        this.activity.expandedGroup = i;
        this.activity.expandedGroups.put(i, i);
        this.activity.expandedCount = this.activity.expandedGroups.size();
    }
}
