/*
 * Shows a match animation page in a WebView with JavaScript enabled, under a fixed title. The
 * plain WebViewClient keeps link navigation inside this WebView instead of passing it to a
 * browser. A missing view or a missing URL extra leaves the screen blank without a crash.
 */
package com.belvedor.yibo.activity.main;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 比赛动画直播网页（Intent 参数 webViewUrl）
 */
public class WebView_Animation_Activity extends BaseBackActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_animation);
        ((TextView) findViewById(R.id.activity_title)).setText("动画直播");
        String webViewUrl = getIntent().getStringExtra("webViewUrl");
        webView = (WebView) findViewById(R.id.webView);
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            if (webViewUrl != null) {
                webView.loadUrl(webViewUrl);
            }
        }
    }
}
