/*
 * Runnable that leaves the ticket payment screen. If the screen was opened from order detail, it
 * just finishes with a backward slide. Otherwise it opens order detail for the same order id and
 * then finishes with a forward slide.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;

import com.belvedor.yibo.R;

class FinishAndOpenOrderRunnable implements Runnable {
    final Pay_Real_Ticket_Activity activity;

    FinishAndOpenOrderRunnable(Pay_Real_Ticket_Activity pay_Real_Ticket_Activity) {
        this.activity = pay_Real_Ticket_Activity;
    }

    @Override
    public void run() {
        // With the constant on the left, a null fromPage takes the second path instead of
        // throwing.
        if ("orderDetail".equals(this.activity.fromPage)) {
            this.activity.finish();
            this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return;
        }
        Intent intent = new Intent(this.activity, Order_Detail_Real_Activity.class);
        intent.putExtra("orderId", this.activity.orderId);
        this.activity.startActivity(intent);
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
