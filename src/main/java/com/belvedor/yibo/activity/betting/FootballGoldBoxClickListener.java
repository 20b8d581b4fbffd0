/*
 * Dismisses the gold box view on click. It stores showGoldView=false through the activity's
 * SharedPreferences editor. apply() writes the change asynchronously, so the flag outlasts this
 * screen.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;

import com.belvedor.yibo.views.caiqr_view.GoldBoxView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballGoldBoxClickListener implements View.OnClickListener {
	final Football_Match_Select_Activity activity;
	final GoldBoxView goldBox;

	FootballGoldBoxClickListener(Football_Match_Select_Activity activity, GoldBoxView goldBox){
		this.activity = activity;
		this.goldBox = goldBox;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		goldBox.setVisibility(View.GONE);
		activity.editor.putBoolean("showGoldView", false);
		activity.editor.apply();
		NBSEventTraceEngine.onClickEventExit();
	}
}
