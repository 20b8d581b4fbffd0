/*
 * Wraps finishing the fast-bet screen in a Runnable so it can be run later; the result intent
 * carries no extras.
 */
package com.belvedor.yibo.activity.euro;

import android.content.Intent;

/**
 * 关闭Activity并返回结果码 887。
 */
class FinishWithResultRunnable implements Runnable {

    final Fast_Bet_Activity activity;

    FinishWithResultRunnable(Fast_Bet_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        activity.setResult(887, intent);
        activity.finish();
    }
}
