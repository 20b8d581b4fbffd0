/*
 * Receives the start and completion callbacks of a share post for the Euro Cup screen; the
 * platform, status code and post data passed on completion are all ignored.
 */
package com.belvedor.yibo.activity.euro;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * 分享回调监听器，两个回调均不做处理。
 */
class ShareResultListener implements SocializeListeners.SnsPostListener {

    final Euro_Cup_Activity activity;

    ShareResultListener(Euro_Cup_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity postData) {
    }

    @Override
    public void onStart() {
    }
}
