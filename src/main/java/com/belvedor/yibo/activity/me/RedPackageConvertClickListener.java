/*
 * Opens the red-package convert screen on click with a slide-in-from-right transition. The package
 * list activity is left running beneath it.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedPackageConvertClickListener implements View.OnClickListener {

    final Red_Package_Activity activity;

    RedPackageConvertClickListener(Red_Package_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent1 = new Intent(activity, Red_Convert_Activity.class);
        activity.startActivity(intent1);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
