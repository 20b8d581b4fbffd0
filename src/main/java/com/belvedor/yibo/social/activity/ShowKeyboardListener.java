/*
 * Click handler that asks the activity's InputMethodManager to show the soft keyboard for the
 * contentInput field.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 显示软键盘的监听器
 */
class ShowKeyboardListener implements View.OnClickListener {
	final Write_Comment_Activity activity;

	ShowKeyboardListener(Write_Comment_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// SHOW_FORCED keeps the keyboard open until it is explicitly hidden, instead of letting it
		// close when the user navigates away.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// 显示软键盘
		activity.inputManager.showSoftInput(activity.contentInput,
				InputMethodManager.SHOW_FORCED);
		NBSEventTraceEngine.onClickEventExit();
	}

}
