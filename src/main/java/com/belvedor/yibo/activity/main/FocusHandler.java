/*
 * Opens the share panel of the focus web view activity whenever a message arrives, using the
 * controller, title, description and URL stored on that activity.
 */
package com.belvedor.yibo.activity.main;

import android.os.Handler;
import android.os.Message;

class FocusHandler extends Handler
{
	final WebView_Focus_Activity activity;

	FocusHandler(WebView_Focus_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		// The message itself is never read, so any message triggers the same share.
		activity.share(activity, activity.shareController, activity.shareTitle, activity.shareDescribe, activity.shareUrl, null);
	}
}
