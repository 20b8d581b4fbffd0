/*
 * Click handler that holds the link data for one web entry on the order detail screen. A click
 * starts the web view screen with the page URL, share URL, login flag, title and description as
 * extras, adds betAction 0, and slides forward.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.WebView_Focus_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class OrderDetailWebClickListener implements View.OnClickListener {
    final Order_Detail_Activity activity;
    final int isLogin;
    final String shareUrl;
    final String title;
    final String describe;
    final String webUrl;

    /**
     * The argument order is page URL, share URL, login flag, title, description. Swapping two of
     * the strings would put each value under the other's extra key with no error.
     */
    OrderDetailWebClickListener(Order_Detail_Activity order_Detail_Activity, String webUrl, String shareUrl, int isLogin, String title, String describe) {
        this.activity = order_Detail_Activity;
        this.webUrl = webUrl;
        this.shareUrl = shareUrl;
        this.isLogin = isLogin;
        this.title = title;
        this.describe = describe;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(this.activity, WebView_Focus_Activity.class);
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
