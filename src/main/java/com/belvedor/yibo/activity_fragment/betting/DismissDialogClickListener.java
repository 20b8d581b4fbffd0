/*
 * Button listener for a football fragment dialog that only dismisses the dialog it was built with,
 * between the usual click tracing calls.
 */
package com.belvedor.yibo.activity_fragment.betting;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class DismissDialogClickListener implements View.OnClickListener
{
    final Football_Match_Fragment fragment;
    /**
     * The dialog to close is fixed at construction, so each dialog needs its own listener
     * instance.
     */
    final AlertDialog dialog;

    DismissDialogClickListener(Football_Match_Fragment fragment, AlertDialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
