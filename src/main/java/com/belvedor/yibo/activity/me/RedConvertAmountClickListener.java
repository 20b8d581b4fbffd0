/*
 * Handles a tap on a preset amount button in the red-package convert activity. It resets the
 * selection, marks the tapped button, and copies the tag amount into the selected-amount text, the
 * pay button label and selectedAmount. It then shows the bonus line, hides the keyboard and stores
 * the tag's position in bonusAmounts as selectedIndex.
 */
package com.belvedor.yibo.activity.me;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belvedor.yibo.views.caiqr_view.ChuanGuanBtn;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedConvertAmountClickListener implements View.OnClickListener {

    final Red_Convert_Activity activity;

    RedConvertAmountClickListener(Red_Convert_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.resetSelection();
        ((ChuanGuanBtn) v).setClicked();
        activity.selectedAmountText.setText(v.getTag() + "元");
        activity.payButton.setText("支付" + v.getTag().toString() + "元");
        activity.selectedAmount = v.getTag().toString();
        activity.bonusLayout.setVisibility(View.VISIBLE);
        // The tag is cast to Integer for getBonusPrefix, so a preset button's tag must hold an
        // Integer. The text reads prefix, amount, then "元红包".
        activity.bonusText.setText(activity.getBonusPrefix((Integer)v.getTag()) + (Integer)v.getTag() + "元红包");
        // getCurrentFocus can be null when nothing has focus, so hiding the keyboard is wrapped
        // and any failure is only printed.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.selectedIndex = activity.bonusAmounts.indexOf(v.getTag());
        NBSEventTraceEngine.onClickEventExit();
    }
}
