/*
 * Click handler for a match's handicap host-win button (rfWinOdds). After the 8-match check, it
 * toggles the button and stores the new style as the match's JQ status.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RfWinClickListener implements View.OnClickListener {
    final BetSlip match;
    final MatchExpandableAdapter adapter;

    RfWinClickListener(MatchExpandableAdapter adapter, BetSlip match) {
        this.adapter=adapter;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The limit check runs before any change, so a refused match keeps its old style; the
        // trace is exited on this path too.
        if (! adapter.canAddMatch(match)) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        adapter.toggleOddsStyle(v);
        match.setJqStatus(((OddsButton) v).currentStyle);
        // updateSelection runs last, so the stored copy receives the status that was just written.
        adapter.updateSelection(match);
        NBSEventTraceEngine.onClickEventExit();
    }
}
