/*
 * Click handler that opens the rule web view activity from the fragment's host activity. It passes
 * the fragment's banner link URL and banner title as the "webViewUrl" and "title" extras, between
 * the trace engine's enter and exit calls.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.social.activity.Social_Rule_Webview_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MatchLiveRuleClickListener implements View.OnClickListener {
    private final Match_Live_Fragment fragment;

    MatchLiveRuleClickListener(Match_Live_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(fragment.activity, Social_Rule_Webview_Activity.class);
        intent.putExtra("webViewUrl", fragment.bannerLinkUrl);
        intent.putExtra("title", fragment.bannerTitle);
        fragment.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
