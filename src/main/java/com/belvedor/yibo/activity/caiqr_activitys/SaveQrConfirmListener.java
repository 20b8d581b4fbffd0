/*
 * Positive-button handler for the save-QR dialog: decodes the bundled quickmark drawable into a
 * bitmap, passes it to the gallery-save helper with the upload-success activity as context, then
 * cancels the dialog.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.content.DialogInterface;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

class SaveQrConfirmListener implements DialogInterface.OnClickListener {

    final SaveQrDialogClickListener owner;

    SaveQrConfirmListener(SaveQrDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.saveBitmapToGallery(NBSBitmapFactoryInstrumentation.decodeResource(
                owner.activity.getResources(), R.drawable.quickmark), owner.activity);
        dialog.cancel();
    }
}
