/*
 * Click handler for a match's big-points odds button. After the 8-match check, it toggles the
 * button and stores the button's new style as the match's big/small status in the shared
 * selection.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DfOddsClickListener implements View.OnClickListener {
    final BetSlip match;
    final MatchExpandableAdapter adapter;

    DfOddsClickListener(MatchExpandableAdapter adapter, BetSlip match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The trace is exited before the early return, so every enter call is paired with an exit.
        if (! adapter.canAddMatch(match)) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        adapter.toggleOddsStyle(v);
        // Read after the toggle so the status holds the new style, for example 2 right after
        // selecting.
        match.setBigSmallStatus(((OddsButton) v).currentStyle);
        adapter.updateSelection(match);
        NBSEventTraceEngine.onClickEventExit();
    }
}
