/*
 * Handles a click on the red-package conversion row. A logged-out user goes to the login screen
 * and a logged-in one to the conversion screen.
 */
package com.belvedor.yibo.activity_fragment.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.activity.me.Red_Convert_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OpenRedConvertListener implements View.OnClickListener {
	final Me_Fragment fragment;
	OpenRedConvertListener(Me_Fragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (!AppApplication.getInstance().isLoggedIn()) {
			Intent intent = new Intent(fragment.getActivity(), Login_Activity.class);
			fragment.startActivity(intent);
		}else {
			Intent intent = new Intent(fragment.getActivity(), Red_Convert_Activity.class);
			fragment.startActivity(intent);
		}
		// Runs after either branch, so login and conversion open with the same slide set on the
		// parent activity.
		fragment.getActivity().getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
