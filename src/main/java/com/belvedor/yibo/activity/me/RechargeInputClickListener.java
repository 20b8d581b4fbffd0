/*
 * When the custom amount field is clicked, clears the preset buttons and gives the field the
 * highlighted border. It then recomputes the pay button and selectedAmount from the text already
 * typed, disabling payment when the text is empty.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RechargeInputClickListener implements View.OnClickListener {

    final Recharge_Activity activity;

    RechargeInputClickListener(Recharge_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.resetSelection();
        activity.amountInput.setBackgroundResource(R.drawable.yuanjiao_blue_btn_kuang_chuanguan);
        String text = activity.amountInput.getText().toString();
        if (text.equals("")) {
            activity.payButton.setText("支付0元");
            activity.payButton.setEnabled(false);
            activity.selectedAmount = "0";
        } else {
            // Leading zeros vanish only from the label: "007" shows "支付7元" but selectedAmount
            // stays "007". The cursor is then moved to the end of the text.
            int realAmount = Integer.parseInt(text);
            activity.payButton.setText("支付" + realAmount + "元");
            activity.payButton.setEnabled(true);
            activity.selectedAmount = text;
            activity.amountInput.setSelection(text.length());
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
