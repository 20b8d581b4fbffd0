/*
 * Keeps the fragment's expanded-group bookkeeping current when a group folds, and scrolls to that
 * group.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.widget.ExpandableListView;

class BasketballGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener
{
    final Basketball_Match_Fragment fragment;

    BasketballGroupCollapseListener(Basketball_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onGroupCollapse(int groupPosition)
    {
        fragment.groupExpandState.remove(groupPosition);
        fragment.expandableListView.setSelectedGroup(groupPosition);
        // firstVisibleItem ends up holding the number of groups still expanded. For example,
        // expanding 0 and 3 and then folding 3 leaves 1.
        fragment.firstVisibleItem = fragment.groupExpandState.size();
    }
}
