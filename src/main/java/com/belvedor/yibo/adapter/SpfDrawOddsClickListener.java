/*
 * Handles a click on the draw button of the first odds row: it toggles the button style, copies
 * the resulting style into the ticket's draw field and updates the slip.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SpfDrawOddsClickListener implements View.OnClickListener {
	final FootballMatchAdapter adapter;
	final BetTicket match;
	SpfDrawOddsClickListener(FootballMatchAdapter adapter, BetTicket match) {
		this.adapter = adapter;
		this.match = match;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// A refusal from canAddSlip ends the click early but still closes the trace.
		if (!SlipStore.canAddSlip(match)) {
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		adapter.toggleButtonStyle(v);
		match.setSpfDraw(((OddsButton) v).currentStyle);
		adapter.updateBetSlip(match);
		NBSEventTraceEngine.onClickEventExit();
	}
}
