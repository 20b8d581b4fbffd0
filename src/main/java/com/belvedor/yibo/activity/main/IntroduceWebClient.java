/*
 * Web view client for the introduce activity; it holds a reference to that activity but passes
 * every URL load decision straight to its base client.
 */
package com.belvedor.yibo.activity.main;

import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

class IntroduceWebClient extends NBSWebViewClient
{
	final WebView_Introduce_Activity activity;

	IntroduceWebClient(WebView_Introduce_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		return super.shouldOverrideUrlLoading(view, url);
	}
}
