/*
 * Selects the SlipStore.bonuses entries with getType() equal to 1 and clears all the rest. It then
 * refreshes the activity's leagueAdapter.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LotteryToggleSelectClickListener implements View.OnClickListener {
	final Lottery_Match_Select_Activity activity;

	LotteryToggleSelectClickListener(Lottery_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		for (int i = 0; i < SlipStore.bonuses.size(); i++) {
			// Each flag is set outright: types [0, 1] end as [not selected, selected], whatever
			// was checked before.
			if (SlipStore.bonuses.get(i).getType() == 1) {
				SlipStore.bonuses.get(i).setSelected(true);
			} else {
				SlipStore.bonuses.get(i).setSelected(false);
			}
		}
		activity.leagueAdapter.notifyDataSetChanged();
		NBSEventTraceEngine.onClickEventExit();
	}
}
