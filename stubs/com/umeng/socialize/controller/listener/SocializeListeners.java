// Stand-in for the umeng social SDK's listeners, which no registry serves.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

public class SocializeListeners {

    public interface SnsPostListener {
        void onStart();

        void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity);
    }

    public interface UMAuthListener {
        /** onStart */
        void a(SHARE_MEDIA platform);

        /** onComplete: the authorisation values (uid, access token). */
        void a(Bundle value, SHARE_MEDIA platform);

        /** onError */
        void a(SocializeException e, SHARE_MEDIA platform);

        /** onCancel */
        void b(SHARE_MEDIA platform);
    }

    public interface UMDataListener {
        /** onStart */
        void a();

        /** onComplete: status 200 with the platform's user info. */
        void a(int status, Map<String, Object> info);
    }
}
