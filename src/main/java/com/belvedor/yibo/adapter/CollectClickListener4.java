/*
 * Toggles a match's favourite state when the star button on a row is tapped. The match's selected
 * flag, which getView refreshes from the data cache on each bind, chooses between add and remove
 * for the adapter's current sport. The toast and the flag change follow only when the cache
 * reports a change. A silent request is then sent with "200" for football or "201" for basketball,
 * and "1" to add or "0" to remove.
 */
package com.belvedor.yibo.adapter;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.ItemConfig;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.api.RequestHelper;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CollectClickListener4 implements View.OnClickListener {
	final MatchListAdapter3 adapter;
	final ItemConfig match;

	CollectClickListener4(MatchListAdapter3 adapter, ItemConfig match) {
		this.adapter = adapter;
		this.match = match;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (!match.isSelected()) {

			// The icon changes before the cache answers; the next bind sets it again from the
			// cache.
			v.setBackgroundResource(R.drawable.fav_collected);

			StringHolder sh = new StringHolder(match.getContent());
			if (adapter.isFootball) {

				if (AppApplication.getInstance().getDataCache().addFootballCollection(sh)) {
					AppUtils.showToast(adapter.context.getResources().getString(R.string.collect_successful));
					match.setSelected(true);
				}
				// Sent after the cache step, whatever that step returned.
				RequestHelper.sendRequestSilently(adapter.context, match.getContent(), "200", "1");

			} else {

				if (AppApplication.getInstance().getDataCache().addBasketballCollection(sh)) {
					AppUtils.showToast(adapter.context.getResources().getString(R.string.collect_successful));
					match.setSelected(true);
				}
				RequestHelper.sendRequestSilently(adapter.context, match.getContent(), "201", "1");
			}

		} else {

			// Removal mirrors the add branch, with the uncollected icon, the cancel toast and "0"
			// as the last request argument.
			v.setBackgroundResource(R.drawable.fav_collect);

			StringHolder sh = new StringHolder(match.getContent());
			if (adapter.isFootball) {

				if (AppApplication.getInstance().getDataCache().removeFootballCollection(sh)) {
					AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_collect_successful));
					match.setSelected(false);
				}
				RequestHelper.sendRequestSilently(adapter.context, match.getContent(), "200", "0");

			} else {

				if (AppApplication.getInstance().getDataCache().removeBasketballCollection(sh)) {
					AppUtils.showToast(adapter.context.getResources().getString(R.string.cancel_collect_successful));
					match.setSelected(false);
				}
				RequestHelper.sendRequestSilently(adapter.context, match.getContent(), "201", "0");
			}
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
