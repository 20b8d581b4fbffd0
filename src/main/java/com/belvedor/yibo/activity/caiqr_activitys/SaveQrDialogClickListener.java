/*
 * Shows a confirmation dialog on the upload-success screen when its view is clicked, wiring the
 * positive button to saving the QR image and the negative button to simply closing the dialog.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.app.AlertDialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SaveQrDialogClickListener implements View.OnClickListener {

    final UpLoad_Picture_Successful_Activity activity;

    SaveQrDialogClickListener(UpLoad_Picture_Successful_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // With setCancelable(false), back presses and outside taps cannot dismiss it, so the user
        // must pick one of the two buttons.
        new AlertDialog.Builder(activity)
                .setMessage("")
                .setTitle("提示")
                .setMessage("确认保存二维码到相册")
                .setCancelable(false)
                .setPositiveButton("确定", new SaveQrConfirmListener(this))
                .setNegativeButton("取消", new CancelDialogListener(this))
                .create()
                .show();
        NBSEventTraceEngine.onClickEventExit();
    }
}
