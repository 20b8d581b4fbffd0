/*
 * Click handler on the forecast screen that opens the focus match screen with currentIndex 1 and
 * then sets the slide transition through the parent activity.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.Focus_Match_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ForecastOpenFocusMatchSecondListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastOpenFocusMatchSecondListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(fragment.activity, Focus_Match_Activity.class);
        // The value 1 is the only difference from ForecastOpenFocusMatchListener, which passes 0
        // under the same key.
        intent.putExtra("currentIndex", 1);
        fragment.startActivity(intent);
        // Called directly after startActivity, as Android requires. getParent() must be non-null,
        // so fragment.activity has to be embedded in a parent.
        fragment.activity.getParent().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
