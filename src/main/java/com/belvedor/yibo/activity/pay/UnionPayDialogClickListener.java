/*
 * Dismisses the dialog it is attached to when any of its buttons is pressed, with no other effect.
 */
package com.belvedor.yibo.activity.pay;

import android.content.DialogInterface;

class UnionPayDialogClickListener implements DialogInterface.OnClickListener {

    final UnionPayBaseActivity activity;

    UnionPayDialogClickListener(UnionPayBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
