/*
 * Cancels the lottery filter panel. It hides the panel and writes each savedSelections flag back
 * onto the matching SlipStore.bonuses entry.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LotteryRestoreSelectClickListener implements View.OnClickListener {
	final Lottery_Match_Select_Activity activity;

	LotteryRestoreSelectClickListener(Lottery_Match_Select_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		activity.filterLayout.setVisibility(View.GONE);
		// Entries match by index, so savedSelections must follow the bonuses order and be no
		// longer than that list.
		for (int i = 0; i < activity.savedSelections.size(); i++) {
			SlipStore.bonuses.get(i).setSelected(activity.savedSelections.get(i));
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
