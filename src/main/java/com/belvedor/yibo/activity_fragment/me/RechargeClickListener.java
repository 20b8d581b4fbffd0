/*
 * Routes a click on the recharge row by login state and by the fillOnSale value stored from the
 * last server reply. The slide transition runs on every path, including the ones that open
 * nothing.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.activity.me.Recharge_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Social_Rule_Webview_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RechargeClickListener implements View.OnClickListener {
	final Me_Fragment fragment;
	RechargeClickListener(Me_Fragment fragment){
		this.fragment=fragment;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (!AppApplication.getInstance().isLoggedIn()) {
			Intent intent = new Intent(fragment.getActivity(),Login_Activity.class);
			fragment.startActivity(intent);
		}else {
			// While fillOnSale is null or empty, for example before the first reply, a logged-in
			// click opens no screen.
			if (!TextUtils.isEmpty(fragment.fillOnSale)) {
				if (fragment.fillOnSale.equals("0")) {
					//fill_on_sale为"0"时打开网页充值
					Intent intent_=new Intent(fragment.context,Social_Rule_Webview_Activity.class);
					// The URL is whatever the last successful handleResponse stored. The title is
					// passed as empty text, and the intent is built from the Context kept in
					// onAttach.
					intent_.putExtra("webViewUrl", fragment.fillButtonUrl);
					intent_.putExtra("title", "");
					fragment.startActivity(intent_);
				}else {
					//否则打开充值页面
					Intent intent = new Intent(fragment.getActivity(), Recharge_Activity.class);
					fragment.startActivity(intent);
				}
			}
		}
		fragment.getActivity().getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
	
}
