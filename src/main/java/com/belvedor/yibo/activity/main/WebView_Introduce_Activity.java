/*
 * Loads an explanatory page from the webViewUrl extra into a WebView that uses IntroduceWebClient.
 * JavaScript stays at the WebView default of off, and a missing view or URL leaves the page blank.
 */
package com.belvedor.yibo.activity.main;

import android.os.Bundle;
import android.webkit.WebView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 介绍说明网页（Intent 参数 webViewUrl）
 */
public class WebView_Introduce_Activity extends BaseBackActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_information);
        String webViewUrl = getIntent().getStringExtra("webViewUrl");
        webView = (WebView) findViewById(R.id.webView);
        if (webView != null) {
            webView.setWebViewClient(new IntroduceWebClient(this));
            if (webViewUrl != null) {
                webView.loadUrl(webViewUrl);
            }
        }
    }
}
