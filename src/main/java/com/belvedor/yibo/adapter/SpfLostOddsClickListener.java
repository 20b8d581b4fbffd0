/*
 * Handles a click on the lose button of the first odds row: it toggles the button, stores the
 * style after toggling in the ticket's away field and passes the ticket to updateBetSlip.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.beans.BetTicket;
import com.belvedor.yibo.views.caiqr_view.OddsButton;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SpfLostOddsClickListener implements View.OnClickListener {
	final FootballMatchAdapter adapter;
	final BetTicket match;
	SpfLostOddsClickListener(FootballMatchAdapter adapter, BetTicket match) {
		this.adapter = adapter;
		this.match = match;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (!SlipStore.canAddSlip(match)) {
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		adapter.toggleButtonStyle(v);
		// A value of 2 means selected; anything else comes back from the button's initial style.
		match.setSpfAwayWin(((OddsButton) v).currentStyle);
		adapter.updateBetSlip(match);
		NBSEventTraceEngine.onClickEventExit();
	}
}
