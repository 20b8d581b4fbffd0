package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.WebView_Focus_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Opens the web page screen for an order, with sharing data.
 */
class OrderDetailWebClickListener implements View.OnClickListener {
    final Order_Detail_Activity activity;
    final int isLogin;
    final String shareUrl;
    final String title;
    final String describe;
    final String webUrl;

    /**
     * Arguments map in this order: str to webUrl, str2 to shareUrl, i to isLogin, str3 to title,
     * str4 to describe.
     */
    OrderDetailWebClickListener(Order_Detail_Activity order_Detail_Activity, String str, String str2, int i, String str3, String str4) {
        this.activity = order_Detail_Activity;
        this.webUrl = str;
        this.shareUrl = str2;
        this.isLogin = i;
        this.title = str3;
        this.describe = str4;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(this.activity, WebView_Focus_Activity.class);
        // Intent extras are looked up by string key, so these keys must match the ones
        // WebView_Focus_Activity reads.
        intent.putExtra("webViewUrl", this.webUrl);
        intent.putExtra("shareUrl", this.shareUrl);
        intent.putExtra("is_login", this.isLogin);
        intent.putExtra("title", this.title);
        intent.putExtra("describe", this.describe);
        // betAction is always 0 from this entry point.
        intent.putExtra("betAction", 0);
        this.activity.startActivity(intent);
        this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
