/*
 * Starts the picture selection screen for a result with request code 100, then sets the activity's
 * pictureType to 1. The result is delivered later, so pictureType is already set when it arrives.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.activity.caiqr_activitys.Select_Picture_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SelectPictureClickListener implements View.OnClickListener {

    final Real_Information_Activity activity;

    SelectPictureClickListener(Real_Information_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent i = new Intent(activity, Select_Picture_Activity.class);
        activity.startActivityForResult(i, 100);
        activity.pictureType = 1;
        NBSEventTraceEngine.onClickEventExit();
    }
}
