/*
 * Reacts to third party authorization for the login screen: the single-platform a overload shows
 * the loading view, the exception overload and b hide it, and a bundle with a uid hands on to the
 * profile lookup.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class LoginAuthListener implements SocializeListeners.UMAuthListener
{
	final Login_Activity activity;

	LoginAuthListener(Login_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(SHARE_MEDIA platform)
	{
		activity.loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void a(SocializeException e, SHARE_MEDIA platform)
	{
		activity.loadingView.setVisibility(View.GONE);
	}

	@Override
	public void a(Bundle value, SHARE_MEDIA platform)
	{
		String uid = value.getString("uid");
		// only the keys are logged, the values may hold access tokens
		Logger.log("TestData Bundle", value.keySet().toString());
		// An empty or missing uid counts as a failure and only shows a toast; the loading view is
		// left as it is.
		if (!TextUtils.isEmpty(uid))
		{
			// The uid is stored first because the login request sent after the profile lookup
			// reads it from the activity.
			activity.uid = uid;
			activity.getPlatformInfo(platform);
		}
		else
		{
			AppUtils.showToast("授权失败...");
		}
	}

	@Override
	public void b(SHARE_MEDIA platform)
	{
		activity.loadingView.setVisibility(View.GONE);
	}
}
