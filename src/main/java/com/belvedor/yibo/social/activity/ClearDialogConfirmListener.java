/*
 * Closes the dialog first. It then wipes the history in the application-wide data cache and in the
 * owning history screen, so both stores end up empty together.
 */
package com.belvedor.yibo.social.activity;

import android.app.AlertDialog;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Confirm button of the clear-history dialog. It empties the cached and shown history and
 * disables the clear button.
 */
class ClearDialogConfirmListener implements View.OnClickListener {

    final ClearHistoryClickListener owner;
    final AlertDialog dialog;

    ClearDialogConfirmListener(ClearHistoryClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        dialog.dismiss();
        // This clears the cached copy, and the screen's list is cleared separately below because
        // that list is what the adapter displays.
        AppApplication.getInstance().getDataCache().clearHistory();
        owner.activity.historyList.clear();
        // The adapter gets the now-empty list and is told to redraw, so no rows remain visible.
        owner.activity.adapter.setItems(owner.activity.historyList);
        owner.activity.adapter.notifyDataSetChanged();
        // Grey text and setClickable(false) together mark the clear button as having nothing left
        // to clear.
        owner.activity.clearButton.setTextColor(owner.activity.getResources().getColor(R.color.text999));
        owner.activity.clearButton.setClickable(false);
        NBSEventTraceEngine.onClickEventExit();
    }
}
