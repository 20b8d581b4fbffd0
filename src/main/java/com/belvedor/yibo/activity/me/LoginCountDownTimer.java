/*
 * Counts down the delay before a login code can be requested again, showing the remaining seconds
 * on the get-code button and keeping it disabled until the timer finishes.
 */
package com.belvedor.yibo.activity.me;

import android.os.CountDownTimer;

class LoginCountDownTimer extends CountDownTimer
{
	final Login_Activity activity;

	LoginCountDownTimer(Login_Activity activity, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished)
	{
		activity.isCounting = true;
		// Integer division truncates; for example, 59500 ms left shows 59s.
		activity.getCodeButton.setText("重新获取(" + (millisUntilFinished / 1000) + "s)");
		activity.getCodeButton.setEnabled(false);
	}

	@Override
	public void onFinish()
	{
		// Clearing isCounting lets the phone watcher enable the button again for an 11-digit
		// number.
		activity.isCounting = false;
		activity.getCodeButton.setText("获取验证码");
		activity.getCodeButton.setEnabled(true);
	}
}
