/*
 * Records each expanded group, so the collapse button knows which group to fold and the fragment
 * knows how many are open.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.widget.ExpandableListView;

class BasketballGroupExpandListener implements ExpandableListView.OnGroupExpandListener
{
    final Basketball_Match_Fragment fragment;

    BasketballGroupExpandListener(Basketball_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onGroupExpand(int groupPosition)
    {
        fragment.currentGroup = groupPosition;
        // The map is keyed by position, so expanding the same group twice does not raise the count
        // stored below.
        fragment.groupExpandState.put(groupPosition,groupPosition);
        fragment.firstVisibleItem = fragment.groupExpandState.size();
    }
}
