package com.belvedor.yibo.activity.me;

import android.os.CountDownTimer;

/** The CountDownTimer for counting of sending code in bind phone activity after login with third part */
class BindPhoneCountDownTimer extends CountDownTimer
{
	final Login_Third_BindPhone_Activity activity;

	BindPhoneCountDownTimer(Login_Third_BindPhone_Activity activity, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	/**
	 * Shows remaining whole seconds, e.g. 30999 ms shows 30s; the button stays disabled while
	 * counting.
	 */
	@Override
	public void onTick(long millisUntilFinished)
	{
		activity.isCounting = true;
		activity.getCodeButton.setText("重新获取(" + (millisUntilFinished / 1000) + "s)");
		activity.getCodeButton.setEnabled(false);
	}

	@Override
	public void onFinish()
	{
		activity.isCounting = false;
		activity.getCodeButton.setText("获取验证码");
		activity.getCodeButton.setEnabled(true);
	}
}
