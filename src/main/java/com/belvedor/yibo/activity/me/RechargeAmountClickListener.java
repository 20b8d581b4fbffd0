/*
 * Handles a tap on one of the recharge activity's preset amount buttons. It clears the previous
 * selection, marks the tapped button, and writes the button's tag into the pay button label and
 * selectedAmount. It then enables paying and hides the soft keyboard.
 */
package com.belvedor.yibo.activity.me;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belvedor.yibo.views.caiqr_view.ChuanGuanBtn;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RechargeAmountClickListener implements View.OnClickListener {

    final Recharge_Activity activity;

    RechargeAmountClickListener(Recharge_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // resetSelection runs before setClicked so that the tapped button's state is the last one
        // set.
        activity.resetSelection();
        ((ChuanGuanBtn) v).setClicked();
        activity.payButton.setText("支付" + v.getTag().toString() + "元");
        activity.payButton.setEnabled(true);
        activity.selectedAmount = v.getTag().toString();
        // getCurrentFocus can return null when no view has focus. The keyboard step is therefore
        // wrapped so that a failure is only printed and the amount choice stays.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
