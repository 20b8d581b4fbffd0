/*
 * Click handler on the forecast screen that opens the focus match screen with currentIndex 0 and
 * then applies the slide transition through the parent activity.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.Focus_Match_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ForecastOpenFocusMatchListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastOpenFocusMatchListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(fragment.activity, Focus_Match_Activity.class);
        // This extra is the only difference from ForecastOpenFocusMatchSecondListener, which
        // passes 1 under the same key.
        intent.putExtra("currentIndex", 0);
        fragment.startActivity(intent);
        // Must follow startActivity directly. It goes through getParent(), which requires
        // fragment.activity to be hosted inside a parent activity.
        fragment.activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
