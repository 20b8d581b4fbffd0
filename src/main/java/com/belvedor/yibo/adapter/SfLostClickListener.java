/*
 * Click handler for a match's second win/lose button (sfLostOdds). After the 8-match check, it
 * toggles the button and stores the new style as the match's RQSPF status.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SfLostClickListener implements View.OnClickListener {
    final BetSlip match;
    final MatchExpandableAdapter  adapter;
    SfLostClickListener(MatchExpandableAdapter adapter, BetSlip match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // When the limit refuses the match, nothing changes, and the trace exit keeps enter and
        // exit paired.
        if (! adapter.canAddMatch(match)) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        adapter.toggleOddsStyle(v);
        // Reading currentStyle after the toggle gives 2 on select and the button's initialStyle on
        // unselect.
        match.setRqspfStatus(((OddsButton) v).currentStyle);
        adapter.updateSelection(match);
        NBSEventTraceEngine.onClickEventExit();
    }
}
