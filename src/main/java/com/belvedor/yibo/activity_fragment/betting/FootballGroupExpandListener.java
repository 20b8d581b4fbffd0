/*
 * Records which football group opened last and adds it to the map of open groups.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.widget.ExpandableListView;

class FootballGroupExpandListener implements ExpandableListView.OnGroupExpandListener
{
    final Football_Match_Fragment fragment;

    FootballGroupExpandListener(Football_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onGroupExpand(int groupPosition)
    {
        fragment.expandedGroup = groupPosition;
        // The position is both key and value, so re-expanding a group leaves the size, and
        // therefore headerMode, unchanged.
        fragment.positionCounts.put(groupPosition, groupPosition);
        fragment.headerMode = fragment.positionCounts.size();
    }
}
