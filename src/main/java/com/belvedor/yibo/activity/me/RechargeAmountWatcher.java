/*
 * Keeps the recharge activity's pay button and selectedAmount in step with the custom amount
 * field, and only afterTextChanged acts. A nonzero number shows "支付N元" and enables the button.
 * Zero or an empty field disables it, shows "支付0元", hides the cursor and stores "0".
 */
package com.belvedor.yibo.activity.me;

import android.text.Editable;
import android.text.TextWatcher;

class RechargeAmountWatcher implements TextWatcher {

    final Recharge_Activity activity;

    RechargeAmountWatcher(Recharge_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            // A typed zero such as "0" or "00" is cleared. That setText re-enters this watcher
            // with empty text, which takes the else branch below.
            if (Integer.parseInt(s.toString()) != 0) {
                activity.amountInput.setCursorVisible(true);
                // Parsing drops leading zeros only from the label. Typing "050" shows "支付50元"
                // while selectedAmount keeps the raw "050".
                int realAmount = Integer.parseInt(s.toString());
                activity.payButton.setText("支付" + realAmount + "元");
                activity.payButton.setEnabled(true);
                activity.selectedAmount = s.toString();
            } else {
                activity.amountInput.setText("");
                activity.amountInput.setCursorVisible(false);
                activity.payButton.setText("支付0元");
                activity.payButton.setEnabled(false);
                activity.selectedAmount = "0";
            }
        } else {
            activity.amountInput.setCursorVisible(false);
            activity.payButton.setText("支付0元");
            activity.payButton.setEnabled(false);
            activity.selectedAmount = "0";
        }
    }
}
