/*
 * Handles a click on the redeem row. A logged-out user goes to the login screen and a logged-in
 * one to the red-package redeem screen.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.activity.me.Red_Package_redeem_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedeemClickListener implements View.OnClickListener {
	final Me_Fragment fragment;
	RedeemClickListener(Me_Fragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (!AppApplication.getInstance().isLoggedIn()) {
			Intent intent = new Intent(fragment.getActivity(),Login_Activity.class);
			fragment.startActivity(intent);
		}else {
			// Built from the Context saved in onAttach, while the login branch uses getActivity.
			Intent intent=new Intent(fragment.context,Red_Package_redeem_Activity.class);
			fragment.startActivity(intent);
		}
		// Runs after either branch, so both targets open with the same slide set on the parent
		// activity.
		fragment.getActivity().getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
