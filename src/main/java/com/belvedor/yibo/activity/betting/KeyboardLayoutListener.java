/*
 * Layout listener that decides whether the soft keyboard is open from the gap between the screen
 * height and the root view's bottom. It toggles the keyboard view and the shown flag to match.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;
import android.view.ViewTreeObserver;

import com.belvedor.yibo.tools.util.NetworkUtil;

/**
 *         监听键盘显示或隐藏
 */
class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final Betting_Activity activity;
	final View rootView;

	KeyboardLayoutListener(Betting_Activity betting_Activity, View view) {
		this.activity = betting_Activity;
		this.rootView = view;
	}

	@Override
	public void onGlobalLayout() {
		// For example, a screen height of 1920 and a bottom of 1100 give 820, which is over 100,
		// so the keyboard counts as shown. A gap of 100 or less counts as closed.
		if (NetworkUtil.getScreenHeight() - this.rootView.getBottom() > 100) {
			this.activity.keyboardView.setVisibility(View.VISIBLE);
			this.activity.isKeyboardShown = true;
			return;
		}
		this.activity.keyboardView.setVisibility(View.GONE);
		// Focus is cleared only when the state changes from shown to hidden, not on every layout
		// pass.
		if (this.activity.isKeyboardShown) {
			this.activity.betInputView.setEtLostFocus();
			this.activity.isKeyboardShown = false;
		}
	}
}
