/*
 * Click handler that opens the picture upload screen for the current order. It passes the order id
 * and active open info as extras and plays the forward slide used elsewhere in this package.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.caiqr_activitys.Upload_Picture_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderDetailUploadClickListener implements View.OnClickListener {
    final Order_Detail_Activity activity;

    OrderDetailUploadClickListener(Order_Detail_Activity order_Detail_Activity) {
        this.activity = order_Detail_Activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(this.activity, Upload_Picture_Activity.class);
        // The extra keys "orderId" and "active_open_info" are the names the receiving screen has
        // to read.
        intent.putExtra("orderId", this.activity.orderId);
        intent.putExtra("active_open_info", this.activity.activeOpenInfo);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
