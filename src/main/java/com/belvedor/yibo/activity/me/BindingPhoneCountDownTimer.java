/*
 * Countdown for the phone-binding screen's send-code button. While it runs, it keeps the button
 * disabled and shows the seconds left. On finish, it restores the fixed label and enables the
 * button again.
 */
package com.belvedor.yibo.activity.me;

import android.os.CountDownTimer;

class BindingPhoneCountDownTimer extends CountDownTimer {

    private final Binding_Phone_Activity activity;

    BindingPhoneCountDownTimer(Binding_Phone_Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,800 ms left shows as 59.
        activity.sendCodeButton.setText("\u91cd\u65b0\u83b7\u53d6(" + millisUntilFinished / 1000 + "s)");
        activity.sendCodeButton.setEnabled(false);
    }

    @Override
    public void onFinish() {
        activity.sendCodeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
        activity.sendCodeButton.setEnabled(true);
    }
}
