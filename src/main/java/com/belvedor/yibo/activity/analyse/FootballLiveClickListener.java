/*
 * On click, opens the in-app web view activity on the live page URL from the result bean captured
 * at construction. The new screen slides in from the right.
 */
package com.belvedor.yibo.activity.analyse;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.WebView_Animation_Activity;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballLiveClickListener implements View.OnClickListener {

    final JC_Result_Bean bean;
    final DataAnalyse_Detail_Football_Activity activity;

    FootballLiveClickListener(DataAnalyse_Detail_Football_Activity activity, JC_Result_Bean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent i = new Intent(activity, WebView_Animation_Activity.class);
        // The URL is read from the bean when the click happens, not when the listener is built.
        i.putExtra("webViewUrl", bean.getOkooo_live());
        activity.startActivity(i);
        // overridePendingTransition has to follow startActivity for the slide animations to apply
        // to this launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
