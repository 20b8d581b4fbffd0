/*
 * Clear button: it wipes the stored match selections, then redraws the list and the bottom bar so
 * neither shows the old picks.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.view.View;

import com.belvedor.yibo.app_base.MatchStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BasketballRefreshClickListener implements View.OnClickListener
{
    final Basketball_Match_Fragment fragment;

    BasketballRefreshClickListener(Basketball_Match_Fragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Clearing comes first, so the redraw that follows reflects the emptied store.
        MatchStore.clearMatches();
        fragment.adapter.notifyDataSetChanged();
        fragment.updateBottomBar();
        NBSEventTraceEngine.onClickEventExit();
    }
}
