// Stand-in for the umeng update SDK (obfuscated com.umeng.update.c = UmengUpdateAgent), which no
// registry serves: there is no update server, so a check reports "no update" and nothing is ever
// downloaded or installed.
package com.umeng.update;

import android.content.Context;

import java.io.File;

public class c {
    static int updateUIStyle;
    static k updateListener;

    /** Sets the update UI style. */
    public static void a(int style) {
        updateUIStyle = style;
    }

    public static void setUpdateListener(k listener) {
        updateListener = listener;
    }

    /** Checks for a new version: status 1, no update. */
    public static void update(Context context) {
        if (updateListener != null) {
            updateListener.a(1, null);
        }
    }

    /** showUpdateDialog: nothing to show, no update is ever found. */
    public static void a(Context context, UpdateResponse response) {
    }

    /** downloadedFile: nothing is ever downloaded. */
    public static File c(Context context, UpdateResponse response) {
        return null;
    }

    /** startDownload: never downloads. */
    public static void f(Context context, UpdateResponse response) {
    }

    /** startInstall: never installs. */
    public static void a(Context context, File file) {
    }
}
