/*
 * Toggles whether one plan, keyed by its program id, is in the app's collection when its collect
 * button is clicked. It reads the bean's collected flag to choose between adding and removing. It
 * flips that flag and shows a toast only when the data cache reports success, and the adapter
 * supplies the Context for the toast strings.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.UserInfoBean;
import com.belvedor.yibo.database.StringPair;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PlanCollectClickListener implements View.OnClickListener {

	final String programId;
	final UserInfoBean item;
	final PlanMakeAdapter adapter;

	PlanCollectClickListener(PlanMakeAdapter adapter, UserInfoBean item, String programId) {
		this.adapter = adapter;
		this.item = item;
		this.programId = programId;
	}

	@Override
	public void onClick(View v) {
		// The trace enter and exit calls bracket the whole handler body.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (!item.isCollected()) {
			v.setBackgroundResource(R.drawable.fav_collected);
			// An added entry pairs the program id with the current date-time.
			StringPair stringPair = new StringPair(programId, DateUtils.currentDateTime());
			if (AppApplication.getInstance().getDataCache().addCollection(stringPair)) {
				AppUtils.showToast(adapter.context.getResources().getString(R.string.collect_successful));
				item.setCollected(true);
			}
		} else {
			v.setBackgroundResource(R.drawable.fav_collect);
			// Removal needs only the program id.
			StringPair stringPair = new StringPair(programId);
			if (AppApplication.getInstance().getDataCache().removeCollection(stringPair)) {
				AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_collect_successful));
				item.setCollected(false);
			}
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
