/*
 * Deselects every entry in SlipStore.bonuses for the lottery match screen. It then notifies
 * leagueAdapter so the cleared checks redraw.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LotteryClearSelectClickListener implements View.OnClickListener {
	final Lottery_Match_Select_Activity activity;

	LotteryClearSelectClickListener(Lottery_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		for (int i = 0; i < SlipStore.bonuses.size(); i++) {
			SlipStore.bonuses.get(i).setSelected(false);
		}
		// Without this call the rows keep their old check marks.
		activity.leagueAdapter.notifyDataSetChanged();
		NBSEventTraceEngine.onClickEventExit();
	}
}
