/*
 * Click handler for the football focus fragment that sends the fragment's request with code 21 and
 * then updates its refresh time.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FocusFootballClickListener implements View.OnClickListener {
    final Focus_Football_Fragment focusFootballFragment;

    FocusFootballClickListener(Focus_Football_Fragment focusFootballFragment) {
        this.focusFootballFragment = focusFootballFragment;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the request and the time update for the trace engine.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        focusFootballFragment.sendRequest(21);
        focusFootballFragment.updateRefreshTime();
        NBSEventTraceEngine.onClickEventExit();
    }
}
