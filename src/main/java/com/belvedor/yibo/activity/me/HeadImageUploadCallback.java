/*
 * Upload response handler for a new head image. Progress is ignored. On success it builds the
 * avatar address from a fixed prefix plus the uploaded file key and sends it with the user token
 * through the activity's requestData. On failure it shows a toast and makes uploadView visible
 * again.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.tools.qiniu.auth.JsonResponseHandler;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONObject;

class HeadImageUploadCallback extends JsonResponseHandler {
    private final Change_HeadImage_way_Activity activity;
    private final String fileKey;

    HeadImageUploadCallback(Change_HeadImage_way_Activity activity, String fileKey) {
        this.activity = activity;
        this.fileKey = fileKey;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(JSONObject data) {
        // The address is derived only from fileKey; the returned JSON data is not read.
        String avatarUrl = "http://avatar-cdn.example/" + fileKey;
        activity.requestData(42, activity.userToken, avatarUrl);
    }

    @Override
    public void onFailure(Exception e) {
        AppUtils.showToast("\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0a\u4f20");
        activity.uploadView.setVisibility(View.VISIBLE);
    }

}
