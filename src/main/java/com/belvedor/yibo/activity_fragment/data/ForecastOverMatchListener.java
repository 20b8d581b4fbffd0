/*
 * Click handler on the forecast screen: it logs the over-match analysis event, opens the over
 * match screen, and sets the slide transition.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.Over_Match_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

class ForecastOverMatchListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastOverMatchListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The event is recorded through MobclickAgent against the fragment's activity before the
        // new screen starts.
        MobclickAgent.onEvent(fragment.activity, "dataanalyse_over");
        Intent intent = new Intent(fragment.activity, Over_Match_Activity.class);
        fragment.startActivity(intent);
        // Set on the parent activity immediately after startActivity, as Android requires. This
        // depends on fragment.activity having a parent, since getParent() returns null otherwise.
        fragment.activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
