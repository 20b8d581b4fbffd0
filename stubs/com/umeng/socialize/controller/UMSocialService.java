// Stand-in for the umeng social SDK's share/login service, which no registry serves: the QQ,
// WeChat and Weibo sign-in and share services are not rebuilt, so authorisation answers cancelled,
// user info answers failed, and a share answers not sent.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

public class UMSocialService {
    /** The status a share or user-info request answers: failed, nothing sent (200 would be success). */
    public static final int ST_CODE_FAILED = 40000;

    private static final UMSocialService instance = new UMSocialService();

    public static UMSocialService getInstance() {
        return instance;
    }

    public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.a(platform);
        listener.b(platform);
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
        listener.a();
        listener.a(ST_CODE_FAILED, null);
    }

    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        listener.onComplete(platform, ST_CODE_FAILED, null);
    }
}
