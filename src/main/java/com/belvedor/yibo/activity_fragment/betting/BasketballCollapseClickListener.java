/*
 * Collapse button for the pinned group header: it hides the header, folds the group last recorded
 * as expanded, and scrolls the list back to that group's row.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BasketballCollapseClickListener implements View.OnClickListener
{
    final Basketball_Match_Fragment fragment;

    BasketballCollapseClickListener(Basketball_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.topGroupLayout.setVisibility(View.GONE);
        // Collapsing fires the group collapse listener, which drops this group from
        // groupExpandState.
        fragment.expandableListView.collapseGroup(fragment.currentGroup);
        fragment.expandableListView.setSelectedGroup(fragment.currentGroup);
        NBSEventTraceEngine.onClickEventExit();
    }
}
