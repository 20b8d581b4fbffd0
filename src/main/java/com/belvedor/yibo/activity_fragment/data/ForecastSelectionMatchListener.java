/*
 * Click handler on the forecast screen: it logs the selection-match analytics event, opens the
 * selection match screen, and applies the slide transition.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.SelectionMatch_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

class ForecastSelectionMatchListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastSelectionMatchListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // MobclickAgent records this named event against the fragment's activity before the screen
        // change.
        MobclickAgent.onEvent(fragment.activity, "dataanalyse_selectionmatch");
        Intent intent = new Intent(fragment.activity, SelectionMatch_Activity.class);
        fragment.startActivity(intent);
        // Called right after startActivity, as Android requires. It is routed through the parent
        // activity, which must exist, since getParent() is null otherwise.
        fragment.activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
