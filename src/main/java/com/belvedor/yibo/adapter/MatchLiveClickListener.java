/*
 * Handles a tap on a row by launching the football detail activity with the match id under
 * "match_id". Before the launch it stores the match object on the application instance. After the
 * launch it asks the parent activity for a right-in, left-out slide.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.DataAnalyse_Detail_Football_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MatchLiveClickListener implements View.OnClickListener {
	final JcResultAdapter adapter;
	final JC_Result_Bean match;

	MatchLiveClickListener(JcResultAdapter adapter, JC_Result_Bean match) {
		this.adapter = adapter;
		this.match = match;
	}
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		Intent intent_detail_fragment = new Intent(adapter.context, DataAnalyse_Detail_Football_Activity.class);
		intent_detail_fragment.putExtra("match_id", match.getMatch_id());
		
		// Each tap replaces the application's stored match with this row's match.
		AppApplication.getInstance().setJcResult(match);
		
		adapter.context.startActivity(intent_detail_fragment);	
		((Activity) adapter.context).getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
