/*
 * Opens the real-record order detail screen for a tapped row. The handler passes the record's
 * summary from the activity's recordList as the "orderId" extra to Order_Detail_Real_Activity. It
 * then applies the same right-to-left slide transition.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class BettingRecordRealItemClickListener implements AdapterView.OnItemClickListener {
	final Betting_Record_Real_Activity activity;

	BettingRecordRealItemClickListener(Betting_Record_Real_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		Intent intent = new Intent(activity, Order_Detail_Real_Activity.class);
		// The row position is shifted down by one before indexing, so row 1 reads
		// recordList.get(0).
		intent.putExtra("orderId", activity.recordList.get(position - 1).getSummary());
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onItemClickExit();
	}
}
