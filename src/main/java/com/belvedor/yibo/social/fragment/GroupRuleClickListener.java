/*
 * Opens the circle rules web page when the group list header is clicked, passing the page title as
 * an extra and sliding the new screen in from the right.
 */
package com.belvedor.yibo.social.fragment;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.activity.Social_Rule_Webview_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 点击分组列表头部，打开圈子规则页面
 */
class GroupRuleClickListener implements View.OnClickListener {
    final Socail_Main_Group_Fragment fragment;

    GroupRuleClickListener(Socail_Main_Group_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Started through the fragment, but built with the fragment's activity as its context.
        Intent intent = new Intent(fragment.activity, Social_Rule_Webview_Activity.class);
        intent.putExtra("title", "圈子规则");
        fragment.startActivity(intent);
        fragment.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
