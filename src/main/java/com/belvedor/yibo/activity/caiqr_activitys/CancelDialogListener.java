/*
 * Negative-button handler for the save-QR confirmation dialog; clicking it does nothing except
 * cancel the dialog it belongs to.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final SaveQrDialogClickListener owner;

    CancelDialogListener(SaveQrDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
