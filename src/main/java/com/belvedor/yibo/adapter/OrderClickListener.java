/*
 * Click handler for AddBonusAdapter rows: it opens Order_Detail_Activity with the bonus item's
 * order id as the "orderId" extra and a right-to-left slide.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.betting.Order_Detail_Activity;
import com.belvedor.yibo.beans.ShareInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderClickListener implements View.OnClickListener {
    final AddBonusAdapter adapter;
    final ShareInfoBean bonus;

    OrderClickListener(AddBonusAdapter adapter, ShareInfoBean bonus) {
        this.adapter = adapter;
        this.bonus = bonus;
    }

    @Override
    public void onClick(View v) {
        // The trace engine's enter and exit calls wrap the handler body.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, Order_Detail_Activity.class);
        intent.putExtra("orderId", bonus.getOrderId());
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
