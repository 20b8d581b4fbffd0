/*
 * Dismiss listener for the pay password check screen. However the dialog is dismissed, the screen
 * finishes with result code -888 and an empty intent, the same outcome as the confirm handler.
 */
package com.belvedor.yibo.activity.me;

import android.content.DialogInterface;
import android.content.Intent;

class PayPasswordDismissListener implements DialogInterface.OnDismissListener {

    private final Check_Pay_Password_Activity activity;

    PayPasswordDismissListener(Check_Pay_Password_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        Intent intent = new Intent();
        activity.setResult(-888, intent);
        activity.finish();
    }
}
