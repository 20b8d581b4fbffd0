/*
 * Checks the withdraw amount after each edit and sets the submit button and fee label from it;
 * empty or zero input disables submit, a lone dot is rewritten, and text that isValidAmount
 * rejects is rewritten in place.
 */
package com.belvedor.yibo.activity.me;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class WithdrawAmountTextWatcher implements TextWatcher {
    final User_Withdraw_Activity activity;

    WithdrawAmountTextWatcher(User_Withdraw_Activity activity) {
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
        if (TextUtils.isEmpty(s.toString())) {
            this.activity.submitButton.setEnabled(false);
            return;
        }
        String preText = s.toString();
        String newText;
        // Setting "0." runs this watcher again, which then checks "0." as an ordinary value; the
        // cursor goes to index 2, after the dot.
        if (preText.length() == 1 && preText.equals(".")) {
            this.activity.amountEdit.setText("0.");
            this.activity.amountEdit.setSelection(2);
        } else if (this.activity.isValidAmount(preText)) {
            double tempPreText = Double.parseDouble(preText);
            if (tempPreText == 0.0d) {
                this.activity.submitButton.setEnabled(false);
                return;
            }
            // With feeFreeEnabled, amounts of 500 or more get the alternate fee text, so 499.99
            // shows the plain 2 fee text and 500 the alternate one.
            if (this.activity.feeFreeEnabled) {
                if (tempPreText >= 500.0d) {
                    this.activity.feeText.setText("银行手续费（2元）由蓝鲸承担");
                } else {
                    this.activity.feeText.setText("银行手续费：2元");
                }
            } else {
                this.activity.feeText.setText("银行手续费：2元");
            }
            this.activity.submitButton.setEnabled(true);
        } else {
            // keep at most two decimal places
            newText = preText.substring(0, preText.indexOf(".") + 3);
            // With "12.345" the dot is at index 2, so newText is "12.34" and the cursor moves to
            // its end.
            this.activity.amountEdit.setText(newText);
            this.activity.amountEdit.setSelection(newText.length());
        }
    }
}
