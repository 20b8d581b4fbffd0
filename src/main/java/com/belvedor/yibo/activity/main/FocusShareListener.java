/*
 * Tracks a share post from the focus web view activity by raising the activity's shareStarted flag
 * when posting starts; completion leaves the flag and the activity unchanged.
 */
package com.belvedor.yibo.activity.main;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/** The socialize listener for sharing. */
class FocusShareListener implements SocializeListeners.SnsPostListener
{
	final WebView_Focus_Activity activity;

	FocusShareListener(WebView_Focus_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onStart()
	{
		activity.shareStarted = true;
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity postEntity)
	{

	}
}
