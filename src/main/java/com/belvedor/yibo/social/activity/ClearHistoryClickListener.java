/*
 * Opens the confirmation dialog for clearing history. It inflates a custom layout, sets the
 * message and confirm label, and wires the cancel and confirm buttons to listeners. Those
 * listeners share this dialog and reach the history screen through this object.
 */
package com.belvedor.yibo.social.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClearHistoryClickListener implements View.OnClickListener {

    final Social_History_Activity activity;

    ClearHistoryClickListener(Social_History_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_circledelete, null);
        // The dialog is created before the buttons are wired so that both listeners can hold it
        // and dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        TextView textView = (TextView) view.findViewById(R.id.tv_delete);
        textView.setText("确认清空");

        ((Button) view.findViewById(R.id.cancel_button)).setOnClickListener(new ClearDialogCancelListener(this, dialog));

        Button confirm = (Button) view.findViewById(R.id.delete_button);
        confirm.setText("确定");

        confirm.setOnClickListener(new ClearDialogConfirmListener(this, dialog));
        dialog.show();

        // The custom view is set on the window after show(). An AlertDialog installs its own
        // layout when first shown, and that layout would otherwise replace this one.
        dialog.getWindow().setContentView(view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
