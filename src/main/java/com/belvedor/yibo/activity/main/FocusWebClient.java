/*
 * Web view client for the focus activity that passes every URL load decision to the instrumented
 * base client it extends, adding no rule of its own.
 */
package com.belvedor.yibo.activity.main;

import android.webkit.WebView;

import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

/** The web view client of the focus web view */
class FocusWebClient extends NBSWebViewClient
{
	final WebView_Focus_Activity activity;

	FocusWebClient(WebView_Focus_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		return super.shouldOverrideUrlLoading(view, url);
	}
}
