/*
 * Collapse callback that keeps the activity's expanded-group map and count in step. It removes the
 * group's key, selects that group's header, and stores the map's new size.
 */
package com.belvedor.yibo.activity.betting;

import android.widget.ExpandableListView;

class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    final Order_Program_List_Activity activity;

    GroupCollapseListener(Order_Program_List_Activity order_Program_List_Activity) {
        this.activity = order_Program_List_Activity;
    }

    @Override
    public void onGroupCollapse(int i) {
        this.activity.expandedGroups.remove(Integer.valueOf(i));
        this.activity.expandableListView.setSelectedGroup(i);
        this.activity.expandedCount = this.activity.expandedGroups.size();
    }
}
