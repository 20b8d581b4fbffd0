/*
 * Collapse button for the pinned football group header: it hides the header, folds expandedGroup,
 * and scrolls the list so that group's row is shown.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballCollapseClickListener implements View.OnClickListener
{
    final Football_Match_Fragment fragment;

    FootballCollapseClickListener(Football_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.groupHeaderLayout.setVisibility(View.GONE);
        // This fires the group collapse listener, which removes the group from positionCounts and
        // updates headerMode.
        fragment.expandableListView.collapseGroup(fragment.expandedGroup);
        fragment.expandableListView.setSelectedGroup(fragment.expandedGroup);
        NBSEventTraceEngine.onClickEventExit();
    }
}
