/*
 * Handles the pull gesture on the fragment's scroll view. When logged in, it sends the same
 * request as the fragment, id -119 with the login token, and updates the time label;
 * handleResponse or onRequestError ends the refresh later. When logged out, it ends the refresh at
 * once, opens the login screen with the slide, and redraws the avatar with the head display
 * options.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.content.Intent;
import android.widget.ScrollView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.display.DisplayOptions;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
	final Me_Fragment fragment;
	PullRefreshListener(Me_Fragment fragment) {
		this.fragment=fragment;
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		if (AppApplication.getInstance().isLoggedIn()) {
			fragment.requestData(-119, AppPreferences.getLoginToken());
			fragment.refreshUpdateTime();
		}else {
			// Ended here because this branch sends no request, so no reply would arrive to end it.
			fragment.refreshLayout.onPullDownRefreshComplete();
			Intent intent = new Intent(fragment.getActivity(), Login_Activity.class);
			fragment.startActivity(intent);
			fragment.getActivity().getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			AppApplication.getInstance().getImageLoader().displayImage(AppApplication.getInstance().getToken(), fragment.avatarView, DisplayOptions.headOptions());
		}

	}
	/**
	 * Pull-up does nothing; only pull-down is handled.
	 */
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {}
}
