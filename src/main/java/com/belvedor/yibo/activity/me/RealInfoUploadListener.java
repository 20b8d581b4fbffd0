/*
 * Uploads the two identity card pictures one after the other, then submits them. uploadStep tracks
 * the stage: on success in step 1 the front URL is stored and the back picture upload starts, and
 * on success in step 2 the request goes out with both URLs. An error returns to step 0, drops the
 * front URL and hides the progress layout.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.tools.qiniu.upload.UploadListener;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;

import java.util.ArrayList;

class RealInfoUploadListener implements UploadListener
{
	final Real_Information_Activity activity;

	RealInfoUploadListener(Real_Information_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onProgress(int progress)
	{
		Logger.log("onProcessonProcess", "" + progress);
		activity.progressView.setProgress(progress);
	}

	@Override
	public void onSuccess(String url)
	{
		// With existing identity info, request 85 sends only the token and the two URLs; otherwise
		// request 84 also sends the typed name and ID number.
		if (activity.hasIdentityInfo)
		{
			if (activity.uploadStep == 1)
			{
				activity.frontImageUrl = url;
				ArrayList<String> urls = new ArrayList<String>();
				urls.add(activity.backImagePath);
				activity.uploader.startUpload(urls);
				activity.uploadStep = 2;
			}
			else
			{
				activity.requestData(85, AppPreferences.getLoginToken(), activity.frontImageUrl, url);
			}
		}
		else
		{
			if (activity.uploadStep == 1)
			{
				activity.frontImageUrl = url;
				ArrayList<String> urls = new ArrayList<String>();
				urls.add(activity.backImagePath);
				activity.uploader.startUpload(urls);
				activity.uploadStep = 2;
			}
			else
			{
				activity.requestData(84, AppPreferences.getLoginToken(), activity.nameEdit.getText().toString(), activity.idNumberEdit.getText().toString(), activity.frontImageUrl, url);
			}
		}
	}

	@Override
	public void onError()
	{
		// Resetting both values means the next attempt must upload the front picture again.
		activity.uploadStep = 0;
		activity.frontImageUrl = "";
		AppUtils.showToast("上传失败，请重新上传");
		activity.progressLayout.setVisibility(View.GONE);
	}
}
