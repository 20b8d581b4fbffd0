/*
 * Click handler on the group picker that returns no group. It sends back an empty groupResult
 * under result code 5, the same key and code used when a group name is picked, and then closes the
 * picker.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClearGroupClickListener implements View.OnClickListener {

    final Select_Group_Activity activity;

    ClearGroupClickListener(Select_Group_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent();
        intent.putExtra("groupResult", "");
        // The caller can tell this result apart from a picked name only by the empty string under
        // groupResult.
        activity.setResult(5, intent);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
