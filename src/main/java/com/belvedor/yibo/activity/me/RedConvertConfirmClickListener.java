/*
 * When its view is clicked, sets selectedIndex to 3, clears the preset buttons and highlights the
 * custom amount field of the convert activity. It then recomputes the selected-amount text, pay
 * button label, selectedAmount and bonus line from the text already typed. The pay button's
 * enabled state is not changed here.
 */
package com.belvedor.yibo.activity.me;

import android.text.TextUtils;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedConvertConfirmClickListener implements View.OnClickListener {

    final Red_Convert_Activity activity;

    RedConvertConfirmClickListener(Red_Convert_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // 3 is assigned before resetSelection runs, so anything in that method that reads
        // selectedIndex already sees the custom-entry value.
        activity.selectedIndex = 3;
        activity.resetSelection();
        activity.amountInput.setBackgroundResource(R.drawable.yuanjiao_blue_btn_kuang_chuanguan);
        String text = activity.amountInput.getText().toString();
        // TextUtils.isEmpty treats both null and "" as empty, so an empty field takes the zero
        // branch below without parsing.
        if (!TextUtils.isEmpty(text)) {
            int realAmount = Integer.parseInt(text);
            // A typed zero such as "00" is left in the field. Only the amount displays reset to 0,
            // and the bonus layout is hidden.
            if (realAmount == 0) {
                activity.selectedAmountText.setText("0元");
                activity.payButton.setText("支付0元");
                activity.selectedAmount = "0";
                activity.bonusLayout.setVisibility(View.GONE);
                activity.bonusText.setText("");
            } else {
                activity.selectedAmountText.setText(realAmount + "元");
                activity.payButton.setText("支付" + realAmount + "元");
                // The stored amount comes from the parsed int, so "050" is stored as "50".
                activity.selectedAmount = "" + realAmount;
                activity.bonusLayout.setVisibility(View.VISIBLE);

                activity.bonusText.setText(realAmount + activity.getBonusPrefix(realAmount) + "元红包");
                // The cursor moves to the end of the text only for a positive amount.
                activity.amountInput.setSelection(text.length());
            }
        } else {
            activity.selectedAmountText.setText("0元");
            activity.payButton.setText("支付0元");
            activity.selectedAmount = "0";
            activity.bonusLayout.setVisibility(View.GONE);
            activity.bonusText.setText("");
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
