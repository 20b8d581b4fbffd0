/*
 * Opens a tapped item in the focus web view activity, passing the page URL, share URL, login flag,
 * title and description fixed at construction as intent extras, then plays a slide-from-right
 * transition.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.WebView_Focus_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ActivitysClickListener implements View.OnClickListener
{
	final Activitys_Activity activity;
	final String webViewUrl;
	final String shareUrl;
	final String isLogin;
	final String title;
	final String describe;

	ActivitysClickListener(Activitys_Activity activity, String webViewUrl, String shareUrl, String isLogin, String title, String describe)
	{
		this.activity = activity;
		this.webViewUrl = webViewUrl;
		this.shareUrl = shareUrl;
		this.isLogin = isLogin;
		this.title = title;
		this.describe = describe;
	}

	@Override
	public void onClick(View activitysHeadImageView)
	{
		// The enter and exit trace calls bracket the whole handler, so any new work belongs
		// between them.
		NBSEventTraceEngine.onClickEventEnter(activitysHeadImageView, this);
		Intent activitysClickIntent = new Intent(activity, WebView_Focus_Activity.class);
		// These keys must match the ones the focus web view activity reads; the login flag goes
		// under "is_login", not camel case.
		activitysClickIntent.putExtra("webViewUrl", webViewUrl);
		activitysClickIntent.putExtra("shareUrl", shareUrl);
		activitysClickIntent.putExtra("is_login", isLogin);
		activitysClickIntent.putExtra("title", title);
		activitysClickIntent.putExtra("describe", describe);

		activity.startActivity(activitysClickIntent);
		// The transition override only applies when called straight after startActivity, as here.
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		NBSEventTraceEngine.onClickEventExit();
	}
}
