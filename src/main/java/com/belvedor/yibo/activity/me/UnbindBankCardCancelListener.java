/*
 * Dismisses the unbind-card confirmation dialog when its cancel view is clicked, wrapped by the
 * tracing engine's click-enter and click-exit calls, and sends no request.
 */
package com.belvedor.yibo.activity.me;

import android.app.Dialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UnbindBankCardCancelListener implements View.OnClickListener {
    final Unbind_Bank_Card_Activity activity;
    final Dialog dialog;

    UnbindBankCardCancelListener(Unbind_Bank_Card_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
