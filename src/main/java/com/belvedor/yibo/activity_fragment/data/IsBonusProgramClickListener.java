/*
 * Click handler that logs an analytics event, then opens the bonus programme screen with the
 * second match-group title's text as its "title" extra, and plays a slide-in transition.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.IsBonus_Program_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

class IsBonusProgramClickListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    IsBonusProgramClickListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        MobclickAgent.onEvent(fragment.activity, "dataanalyse_isbonus");
        Intent intent = new Intent(fragment.activity, IsBonus_Program_Activity.class);
        intent.putExtra("title", fragment.matchsTitle2.getText().toString());
        fragment.startActivity(intent);
        // The transition is applied to the parent of the fragment's activity, so this handler
        // requires that activity to be hosted inside a parent activity.
        fragment.activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
