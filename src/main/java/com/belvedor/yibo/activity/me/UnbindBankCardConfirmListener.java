/*
 * Confirms unbinding a bank card: it closes the dialog, sends request -113 with the login token
 * and the card's holder, ID, bank, number, province, city, branch and phone, and shows the loading
 * view while the reply is awaited.
 */
package com.belvedor.yibo.activity.me;

import android.app.Dialog;
import android.view.View;

import com.belvedor.yibo.tools.util.AppPreferences;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UnbindBankCardConfirmListener implements View.OnClickListener {
    final Unbind_Bank_Card_Activity activity;
    final Dialog dialog;

    UnbindBankCardConfirmListener(Unbind_Bank_Card_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.dialog.dismiss();
        // Two positions are passed as empty strings and the last argument is "0".
        this.activity.requestData(-113, AppPreferences.getLoginToken(), this.activity.bankCard.getHolderName(), this.activity.bankCard.getIdNumber(), this.activity.bankCard.getBankName(), this.activity.bankCard.getCardNumber(), this.activity.bankCard.getProvince(), this.activity.bankCard.getCity(), this.activity.bankCard.getBranchName(), "", this.activity.bankCard.getPhone(), "", "0");
        this.activity.loadingView.setVisibility(View.VISIBLE);
        NBSEventTraceEngine.onClickEventExit();
    }
}
