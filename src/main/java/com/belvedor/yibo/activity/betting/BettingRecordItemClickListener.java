/*
 * Opens the order detail screen for a tapped betting record. The click handler reads that record's
 * summary from the activity's recordList and passes it as the "orderId" extra. It then starts
 * Order_Detail_Activity and plays a right-to-left slide transition.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BettingRecordItemClickListener implements AdapterView.OnItemClickListener {
	final Betting_Record_Activity activity;

	BettingRecordItemClickListener(Betting_Record_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		Intent intent = new Intent(activity, Order_Detail_Activity.class);
		// Adapter positions run one ahead of recordList indices, so tapping row 3 sends the
		// summary from recordList.get(2).
		intent.putExtra("orderId", activity.recordList.get(position - 1).getSummary());
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onItemClickExit();
	}
}
