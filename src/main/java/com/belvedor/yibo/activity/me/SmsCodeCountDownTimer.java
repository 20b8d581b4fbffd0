/*
 * Counts down the resend delay for the SMS code button, showing the remaining seconds and keeping
 * the button disabled on each tick, then restoring its label and enabling it when the timer
 * finishes.
 */
package com.belvedor.yibo.activity.me;

import android.os.CountDownTimer;

class SmsCodeCountDownTimer extends CountDownTimer {
    final Add_Bank_Card_Activity2 activity;

    SmsCodeCountDownTimer(Add_Bank_Card_Activity2 activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59800 ms left reads as 59s.
        this.activity.sendCodeButton.setText("重新获取(" + (millisUntilFinished / 1000) + "s)");
        this.activity.sendCodeButton.setEnabled(false);
    }

    @Override
    public void onFinish() {
        this.activity.sendCodeButton.setText("获取验证码");
        this.activity.sendCodeButton.setEnabled(true);
    }
}
