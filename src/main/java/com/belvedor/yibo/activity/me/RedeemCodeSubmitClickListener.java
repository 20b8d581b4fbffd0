/*
 * Submits a red-package redeem code: the trimmed input must be exactly 10 characters to send
 * request 92 with the login token and code and to show the loading view; any other length only
 * shows a toast.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedeemCodeSubmitClickListener implements View.OnClickListener {
    final Red_Package_redeem_Activity activity;

    RedeemCodeSubmitClickListener(Red_Package_redeem_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Surrounding spaces are trimmed before counting, so 10 characters typed with a trailing
        // space still pass.
        if (this.activity.codeEdit.getText().toString().trim().length() == 10) {
            this.activity.requestData(92, AppPreferences.getLoginToken(), this.activity.codeEdit.getText().toString().trim());
            this.activity.loadingView.setVisibility(View.VISIBLE);
        } else {
            AppUtils.showToast("请输入10位红包兑换码");
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
