/*
 * Shows a rules page in a WebView with JavaScript enabled. The title comes from the "title" extra
 * and the page address from "webViewUrl". RuleWebViewClient, given the activity, handles
 * navigation inside the page.
 */
package com.belvedor.yibo.social.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 规则说明网页：extras "webViewUrl" 页面地址，"title" 标题。
 */
public class Social_Rule_Webview_Activity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_rule);

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new RuleWebViewClient(this));
        String url = getIntent().getStringExtra("webViewUrl");
        // When the URL is empty or missing, nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
