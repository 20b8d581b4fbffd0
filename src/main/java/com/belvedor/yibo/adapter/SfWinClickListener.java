/*
 * Click handler for a match's first win/lose button (sfWinOdds). After the 8-match check, it
 * toggles the button and stores the new style as the match's SPF status.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SfWinClickListener implements View.OnClickListener {
    final BetSlip match;
    final MatchExpandableAdapter adapter;

    SfWinClickListener(MatchExpandableAdapter adapter, BetSlip match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // A match refused by the 8-match limit returns here, after the trace is exited.
        if (!adapter.canAddMatch(match)) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        adapter.toggleOddsStyle(v);
        // Written before updateSelection, so hasAnySelected and the stored copy both see the new
        // value.
        match.setSpfStatus(((OddsButton) v).currentStyle);
        adapter.updateSelection(match);
        NBSEventTraceEngine.onClickEventExit();
    }
}
