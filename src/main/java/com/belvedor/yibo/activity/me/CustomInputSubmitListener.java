/*
 * Submit handler for the custom input screen. It reads the typed text and clears the field. For
 * non-empty text it then appends the text to contentHolder, notifies the adapter, scrolls to the
 * latest item and refreshes the screen.
 */
package com.belvedor.yibo.activity.me;

import android.text.TextUtils;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CustomInputSubmitListener implements View.OnClickListener {

    private final Custom_Activity activity;

    CustomInputSubmitListener(Custom_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The text is read before the editable is cleared, because clear() would empty it. Empty
        // input is still cleared but adds nothing.
        String content = activity.inputEdit.getText().toString();
        activity.inputEdit.getEditableText().clear();
        if (!TextUtils.isEmpty(content)) {
            activity.contentHolder.addContent(content);
            activity.contentAdapter.notifyDataSetChanged();
            activity.scrollToLatest();
            activity.refresh();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
