// Stand-in for the umeng social SDK's share/login service, which no registry serves: the QQ,
// WeChat and Weibo sign-in and share services are not rebuilt. A sign-in answers with the user id
// and profile a caller handed it for that platform (signIn); without one, authorisation answers
// cancelled and user info answers failed. A share answers not sent; openShare shows no share board
// and keeps the content it was given (lastShare) so a test can read its title, text and link.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;

public class UMSocialService {
    /** The status a share or user-info request answers: failed, nothing sent (200 would be success). */
    public static final int ST_CODE_FAILED = 40000;

    private static final UMSocialService instance = new UMSocialService();

    public static UMSocialService getInstance() {
        return instance;
    }

    /** The platform accounts handed in: the user id and the profile each platform answers with. */
    private static final Map<SHARE_MEDIA, String> uids = new HashMap<>();
    private static final Map<SHARE_MEDIA, Map<String, Object>> profiles = new HashMap<>();

    /** Hands the stand-in the account a sign-in with this platform answers with. */
    public static void signIn(SHARE_MEDIA platform, String uid, Map<String, Object> profile) {
        uids.put(platform, uid);
        profiles.put(platform, profile);
    }

    public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.a(platform);
        if (uids.containsKey(platform)) {
            Bundle value = new Bundle();
            value.putString("uid", uids.get(platform));
            listener.a(value, platform);
        } else {
            listener.b(platform);
        }
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
        listener.a();
        if (profiles.containsKey(platform)) {
            listener.a(200, new HashMap<>(profiles.get(platform)));
        } else {
            listener.a(ST_CODE_FAILED, null);
        }
    }

    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        listener.onComplete(platform, ST_CODE_FAILED, null);
    }

    /** The content set for the next share, and the content of the last share opened. */
    private BaseShareContent shareMedia;
    private static BaseShareContent lastShare;

    public void setShareMedia(BaseShareContent media) {
        shareMedia = media;
    }

    public void openShare(Activity activity, SocializeListeners.SnsPostListener listener) {
        lastShare = shareMedia;
        listener.onStart();
        listener.onComplete(null, ST_CODE_FAILED, null);
    }

    /** The content of the last share opened, null when none was. */
    public static BaseShareContent lastShare() {
        return lastShare;
    }
}
