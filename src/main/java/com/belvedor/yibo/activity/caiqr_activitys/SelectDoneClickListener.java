/*
 * Finishes the multi-select photo picker, handing the selected file paths back to the caller under
 * the "paths" extra.
 */
package com.belvedor.yibo.activity.caiqr_activitys;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

class SelectDoneClickListener implements View.OnClickListener {

    final PhotoWall_SelecteMultiple_Activity activity;

    SelectDoneClickListener(PhotoWall_SelecteMultiple_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        ArrayList<String> selected = activity.getSelectedPaths();
        Intent intent = new Intent();
        intent.putStringArrayListExtra("paths", selected);
        // Result code 0 equals Activity.RESULT_CANCELED, so the caller must look for the paths
        // extra rather than test for RESULT_OK.
        activity.setResult(0, intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        NBSEventTraceEngine.onClickEventExit();
    }
}
