/*
 * Commits the football league filter. It joins the ids of selected SlipStore.bonuses entries into
 * the shared SlipStore.selectedText and rejects an empty choice with a toast. Otherwise it calls
 * matchFilterCallback.onFilterChanged and hides the filter panel.
 */
package com.belvedor.yibo.activity.betting;

import android.text.TextUtils;
import android.view.View;

import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballConfirmSelectClickListener implements View.OnClickListener {
	final Football_Match_Select_Activity activity;

	FootballConfirmSelectClickListener(Football_Match_Select_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		// Reset first so ids from an earlier confirm never carry over.
		SlipStore.selectedText = "";
		for (int i = 0; i < SlipStore.bonuses.size(); i++) {
			if (SlipStore.bonuses.get(i).isSelected()) {
				// A comma goes only between ids: selected ids 3 and 7 give "3,7".
				if (!TextUtils.isEmpty(SlipStore.selectedText)) {
					SlipStore.selectedText += ",";
				}
				SlipStore.selectedText += SlipStore.bonuses.get(i).getId();
			}
		}
		// Nothing selected leaves selectedText empty. The toast asks for at least one league, and
		// the trace exit runs before return so enter and exit stay paired.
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
