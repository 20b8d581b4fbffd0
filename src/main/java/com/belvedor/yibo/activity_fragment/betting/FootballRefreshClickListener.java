/*
 * Clear button for football: it empties the stored slips, then redraws the list and the bottom bar
 * to match.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballRefreshClickListener implements View.OnClickListener
{
    final Football_Match_Fragment fragment;

    FootballRefreshClickListener(Football_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Clearing has to happen before the adapter refresh, so the rows are redrawn from the
        // emptied store.
        SlipStore.clearSlips();
        fragment.adapter.notifyDataSetChanged();
        fragment.updateBottomBar();
        NBSEventTraceEngine.onClickEventExit();
    }
}
