/*
 * Click handler for a match's small-points odds button. After the 8-match check, it toggles the
 * button and stores the new style as the match's half status.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.beans.BetSlip;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class XfOddsClickListener implements View.OnClickListener {
    final BetSlip match;
    final MatchExpandableAdapter adapter;

    XfOddsClickListener(MatchExpandableAdapter adapter, BetSlip match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The check comes first, so a refused match keeps its button style; the trace exit runs
        // before returning.
        if (! adapter.canAddMatch(match)) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        adapter.toggleOddsStyle(v);
        // The half status is the field getChildView feeds back into xfOdds on the next bind.
        match.setHalfStatus(((OddsButton) v).currentStyle);
        adapter.updateSelection(match);
        NBSEventTraceEngine.onClickEventExit();
    }
}
