/*
 * Opens Program_Detail_Activity for one tapped program row of ProgramBonusAdapter. The bean's JSON
 * is passed through a static field on AppApplication rather than through the intent.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.program.Program_Detail_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.UserInfoBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ProgramBonusClickListener implements View.OnClickListener{
    final ProgramBonusAdapter adapter;
    final UserInfoBean b;

    ProgramBonusClickListener(ProgramBonusAdapter adapter, UserInfoBean b) {
        super();
        this.adapter = adapter;
        this.b = b;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The static field must be set before the activity starts, because the intent carries no
        // extras. Each tap overwrites the value left by the previous one.
        AppApplication.extraJsonObject = b.getJsonObject();
        Intent intent = new Intent(adapter.context, Program_Detail_Activity.class);
        // The following cast to Activity for the slide transition requires the adapter's context
        // to be an Activity.
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
