/*
 * Commits the lottery league filter. It writes the comma-joined ids of selected SlipStore.bonuses
 * entries into SlipStore.selectedText and shows a toast if none are selected. Otherwise it fires
 * matchFilterCallback.onFilterChanged and hides the filter panel.
 */
package com.belvedor.yibo.activity.betting;

import android.text.TextUtils;
import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LotteryConfirmSelectClickListener implements View.OnClickListener {
	final Lottery_Match_Select_Activity activity;

	LotteryConfirmSelectClickListener(Lottery_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// Cleared first so a previous confirm's ids never remain.
		SlipStore.selectedText = "";
		for (int i = 0; i < SlipStore.bonuses.size(); i++) {
			if (SlipStore.bonuses.get(i).isSelected()) {
				// Separator only before the second and later ids: ids 4, 9 and 12 give "4,9,12".
				if (!TextUtils.isEmpty(SlipStore.selectedText)) {
					SlipStore.selectedText += ",";
				}
				SlipStore.selectedText += SlipStore.bonuses.get(i).getId();
			}
		}
		// An empty result asks for at least one league. The trace exit comes before the early
		// return so enter and exit stay paired.
		if (TextUtils.isEmpty(SlipStore.selectedText)) {
			AppUtils.showToast("至少选择1个联赛");
			NBSEventTraceEngine.onClickEventExit();
			return;
		}
		activity.matchFilterCallback.onFilterChanged();
		activity.filterLayout.setVisibility(View.GONE);
		NBSEventTraceEngine.onClickEventExit();
	}
}
