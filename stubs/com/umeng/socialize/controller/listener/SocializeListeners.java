// Stand-in for the umeng social SDK's listeners, which no registry serves. The app's listeners use
// two builds' names: a()/a(..., ar) and onStart()/onComplete(..., SocializeEntity) are the same two
// share callbacks, so each pair is one callback.
package com.umeng.socialize.controller.listener;

import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.ar;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

public class SocializeListeners {

    public interface SnsPostListener {
        /** onStart (obfuscated name). */
        default void a() {
        }

        /** onComplete (obfuscated name). */
        default void a(SHARE_MEDIA platform, int stCode, ar entity) {
        }

        default void onStart() {
            a();
        }

        default void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
            a(platform, stCode, entity instanceof ar ? (ar) entity : null);
        }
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
