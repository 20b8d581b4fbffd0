/*
 * Callback for a third-party authorization on the bind screen. Two callbacks show the progress
 * view and two hide it. The one that receives a Bundle reads its "uid", stores it on the activity
 * and asks the activity for the platform's user info, or shows a toast if the uid is empty.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belvedor.yibo.tools.util.Logger;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class ThirdBindAuthListener implements SocializeListeners.UMAuthListener {
    final Third_Bind_Activity activity;

    ThirdBindAuthListener(Third_Bind_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(SHARE_MEDIA platform) {
        this.activity.progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(Bundle value, SHARE_MEDIA platform) {
        this.activity.progressView.setVisibility(View.VISIBLE);
        String uid = value.getString("uid");
        // only the keys are logged, the bundle also carries the access token
        Logger.log("TestData Bundle", value.keySet().toString());
        if (TextUtils.isEmpty(uid)) {
            Toast.makeText(this.activity, "授权失败...", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.uid = uid;
        // The uid is stored before getPlatformInfo because the user-info step sends activity.uid
        // in its bind request, and only one platform type replaces it there.
        this.activity.getPlatformInfo(platform);
    }

    @Override
    public void a(SocializeException exception, SHARE_MEDIA platform) {
        this.activity.progressView.setVisibility(View.GONE);
        Logger.log("###", "error:  ");
    }

    @Override
    public void b(SHARE_MEDIA platform) {
        this.activity.progressView.setVisibility(View.GONE);
    }
}
