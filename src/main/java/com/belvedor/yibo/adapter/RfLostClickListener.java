/*
 * Click handler for a match's handicap host-lose button (rfLostOdds). After the 8-match check, it
 * toggles the button and stores the new style as the match's BF status.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RfLostClickListener implements View.OnClickListener {
    final BetSlip match;
    final MatchExpandableAdapter adapter;

    RfLostClickListener(MatchExpandableAdapter adapter, BetSlip match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // A refused match leaves the button style and status untouched, and the trace exit still
        // runs before returning.
        if (! adapter.canAddMatch(match)) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        adapter.toggleOddsStyle(v);
        // The toggle comes first, so the status receives the style the button now shows.
        match.setBfStatus(((OddsButton) v).currentStyle);
        adapter.updateSelection(match);
        NBSEventTraceEngine.onClickEventExit();
    }
}
