/*
 * Handles the confirm button of the install prompt built by FootballOddsClickListener. It opens
 * the odds source's value as a URI through a VIEW intent.
 */
package com.belvedor.yibo.activity.analyse;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

class CboxInstallDialogListener implements DialogInterface.OnClickListener {

    final FootballOddsClickListener parent;

    CboxInstallDialogListener(FootballOddsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty or null value skips the launch, so confirming then only closes the dialog.
        if (!TextUtils.isEmpty(parent.source.getValue())) {
            Uri cboxDownloadUri = Uri.parse(parent.source.getValue());
            Intent i = new Intent(Intent.ACTION_VIEW, cboxDownloadUri);
            parent.activity.startActivity(i);
        }
    }
}
