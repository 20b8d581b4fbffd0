/*
 * WebView client for Social_Rule_Webview_Activity, built on the traced client. Its URL override
 * only defers to the superclass, so link handling is inherited unchanged.
 */
package com.belvedor.yibo.social.activity;

import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

/**
 * 
 * description: WebView客户端
 */
class RuleWebViewClient extends NBSWebViewClient {

	final Social_Rule_Webview_Activity activity;

	RuleWebViewClient(Social_Rule_Webview_Activity activity) {
		this.activity=activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}
}
