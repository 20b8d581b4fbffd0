/*
 * Opens the analysis detail screen for one match row when its bottom area is tapped. It picks the
 * football or basketball screen from the adapter's current mode and passes the match's content
 * value as the "match_id" extra. The adapter's context is cast to an Activity whose parent
 * activity plays the slide-in transition, so the adapter must be built with a child activity that
 * has a parent.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Basketball_Activity;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Football_Activity;
import com.belvedor.yibo.beans.ItemConfig;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

class AnalyseDetailClickListener implements View.OnClickListener {
	final MatchListAdapter3 adapter;
	final ItemConfig match;

	AnalyseDetailClickListener(MatchListAdapter3 adapter, ItemConfig match) {
		this.adapter = adapter;
		this.match = match;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// The mode is read at click time, so it follows the latest showFootball or showBasketball
		// call. Only the football branch records an analytics event before starting the screen.
		if (adapter.isFootball) {

			MobclickAgent.onEvent(adapter.context, "dataanalyse_zuixinyucesuoyoubisai");
			Intent intent = new Intent(adapter.context, DataAnalyse_Detail_Football_Activity.class);

			intent.putExtra("match_id", match.getContent());
			adapter.context.startActivity(intent);
			((Activity) adapter.context).getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

		} else {

			Intent intent = new Intent(adapter.context, DataAnalyse_Detail_Basketball_Activity.class);

			intent.putExtra("match_id", match.getContent());
			adapter.context.startActivity(intent);
			((Activity) adapter.context).getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
