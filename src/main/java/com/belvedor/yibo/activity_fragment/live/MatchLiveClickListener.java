/*
 * Click handler that marks the match live fragment's next load as a first load and then requests
 * data again (type 24, no extra arguments), between the trace engine's enter and exit calls.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MatchLiveClickListener implements View.OnClickListener {
    private final Match_Live_Fragment fragment;

    MatchLiveClickListener(Match_Live_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.firstLoad = true;//重新刷新数据
        fragment.requestData(24, new String[0]);
        NBSEventTraceEngine.onClickEventExit();
    }
}
