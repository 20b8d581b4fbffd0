/*
 * On every resource load, mirrors whether the activity's own web view (not the view argument) has
 * back history into the back button's enabled state, the back icon's visibility and the app-wide
 * push flag.
 */
package com.belvedor.yibo.activity.euro;

import android.view.View;
import android.webkit.WebView;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

/**
 * 欧洲杯WebView客户端。<br>
 * 根据 WebView 能否后退更新返回按钮状态。
 */
class EuroWebViewClient extends NBSWebViewClient {

    final Euro_Cup_Activity activity;

    EuroWebViewClient(Euro_Cup_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
        if (activity.webView.canGoBack()) {
            activity.backButton.setEnabled(true);
            activity.backIcon.setVisibility(View.VISIBLE);
            // Push is turned off while there is history to go back to and turned back on at the
            // first page.
            AppApplication.getInstance().setPushEnabled(false);
        } else {
            Logger.log("zzzddddd", "canGoBack");
            activity.backButton.setEnabled(false);
            activity.backIcon.setVisibility(View.GONE);
            AppApplication.getInstance().setPushEnabled(true);
        }
        super.onLoadResource(view, url);
    }
}
