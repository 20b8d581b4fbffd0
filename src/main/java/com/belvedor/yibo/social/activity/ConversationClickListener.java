/*
 * Opens the detail screen for a tapped timeline row. It reads the row's values from the owning
 * activity's timeLineItems list, offsetting the position by one because the list has a header. The
 * detail screen is started for a result and slides in from the right.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 时间轴条目点击监听器
 */
class ConversationClickListener implements AdapterView.OnItemClickListener {
	
	final Social_User_TimeLine_Activity activity;

	ConversationClickListener(Social_User_TimeLine_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long id) {
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		// listview的headerview占了一个position默认为0
		if ((position != 0) && activity.timeLineItems.size() > 0) {
			// 前往每条状态详情
			Intent intent = new Intent(activity,
					Social_Detail_Activity.class);
			
			// 传入conversation-id
			intent.putExtra("conversation_id", activity.timeLineItems.get(position - 1).getPageSize());
			// 传入id
			intent.putExtra("id", activity.timeLineItems.get(position - 1).getPageNumber());

			// Request code 210 lets the activity pick out this result in onActivityResult.
			activity.startActivityForResult(intent, 210);
			activity.overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
		}
		NBSEventTraceEngine.onItemClickExit();
	}
	
	
}
