/*
 * Selects every entry in SlipStore.bonuses for the lottery screen. It then calls
 * notifyDataSetChanged on leagueAdapter so all rows show checked.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LotterySelectAllClickListener implements View.OnClickListener {

	final Lottery_Match_Select_Activity activity;

	LotterySelectAllClickListener(Lottery_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		for (int i = 0; i < SlipStore.bonuses.size(); i++) {
			SlipStore.bonuses.get(i).setSelected(true);
		}
		// The shared list changed outside the adapter, so the adapter has to be told to redraw.
		activity.leagueAdapter.notifyDataSetChanged();
		NBSEventTraceEngine.onClickEventExit();
	}
}
