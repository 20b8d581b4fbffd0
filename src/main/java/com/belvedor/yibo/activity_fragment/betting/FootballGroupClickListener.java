/*
 * Decides, for each group, whether a tap may toggle it open or closed.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.view.View;
import android.widget.ExpandableListView;

import com.belvedor.yibo.beans.LabelBean;

class FootballGroupClickListener implements ExpandableListView.OnGroupClickListener
{
    final Football_Match_Fragment fragment;

    FootballGroupClickListener(Football_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                long id)
    {
        LabelBean groupData = fragment.groups.get(groupPosition);
        // Returning true consumes the tap, so a group whose label weight is 1 never expands or
        // collapses by tap, and any other weight lets the list toggle it normally.
        return groupData.getWeight() == 1;
    }
}
