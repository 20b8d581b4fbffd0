// Stand-in for the Getui push SDK (com.igexin), which no registry serves: there is no push server,
// so the service only records whether the app turned it on or off.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager instance = new PushManager();
    private boolean started;

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
        started = true;
    }

    public void stopService(Context context) {
        started = false;
    }

    /** Whether the app has the push service turned on. */
    public boolean isPushTurnedOn(Context context) {
        return started;
    }

}
