/*
 * Updates the football group bookkeeping when a group folds, and scrolls to that group's row.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.widget.ExpandableListView;

class FootballGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener
{
    final Football_Match_Fragment fragment;

    FootballGroupCollapseListener(Football_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onGroupCollapse(int groupPosition)
    {
        fragment.positionCounts.remove(groupPosition);
        fragment.expandableListView.setSelectedGroup(groupPosition);
        // headerMode becomes the count of groups still expanded. For example, two open groups
        // minus the folded one gives 1.
        fragment.headerMode = fragment.positionCounts.size();
    }
}
