/*
 * Mirrors the custom amount typed in the convert activity into the selected-amount text, the pay
 * button label, selectedAmount and the bonus line. Only afterTextChanged acts. A positive number
 * fills in all four and shows the bonus layout. Zero or an empty field resets them to "0元" and
 * "支付0元", stores "0" and hides the bonus layout.
 */
package com.belvedor.yibo.activity.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class RedConvertAmountWatcher implements TextWatcher {

    final Red_Convert_Activity activity;

    RedConvertAmountWatcher(Red_Convert_Activity activity) {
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
            activity.amountInput.setCursorVisible(true);
            int realAmount = Integer.parseInt(s.toString());
            // Typing "0" clears the field. That setText re-runs this watcher with empty text,
            // whose branch repeats the resets and also hides the cursor.
            if (realAmount == 0) {
                activity.amountInput.setText("");
                activity.selectedAmountText.setText("0元");
                activity.payButton.setText("支付0元");
                activity.selectedAmount = "0";
                activity.bonusLayout.setVisibility(View.GONE);
                activity.bonusText.setText("");
            } else {
                activity.selectedAmountText.setText(realAmount + "元");
                activity.payButton.setText("支付" + realAmount + "元");
                // selectedAmount is rebuilt from the parsed int, so typing "050" stores and shows
                // "50".
                activity.selectedAmount = "" + realAmount;
                activity.bonusLayout.setVisibility(View.VISIBLE);

                // The bonus text is the amount, then getBonusPrefix of it, then "元红包", for example
                // "50" followed by the prefix for 50.
                activity.bonusText.setText(realAmount + activity.getBonusPrefix(realAmount) + "元红包");
            }
        } else {
            activity.amountInput.setCursorVisible(false);
            activity.selectedAmountText.setText("0元");
            activity.payButton.setText("支付0元");
            activity.selectedAmount = "0";
            activity.bonusLayout.setVisibility(View.GONE);
            activity.bonusText.setText("");
        }
    }
}
