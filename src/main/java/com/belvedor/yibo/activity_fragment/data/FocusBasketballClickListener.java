/*
 * Click handler for the basketball focus fragment that sends the fragment's request with code -1
 * and then updates its refresh time.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FocusBasketballClickListener implements View.OnClickListener {
    final Focus_basketball_Fragment focusBasketballFragment;

    FocusBasketballClickListener(Focus_basketball_Fragment focusBasketballFragment) {
        this.focusBasketballFragment = focusBasketballFragment;
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the handler's work for the trace engine, with the
        // request sent before the refresh time changes.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        focusBasketballFragment.sendRequest(-1);
        focusBasketballFragment.updateRefreshTime();
        NBSEventTraceEngine.onClickEventExit();
    }
}
