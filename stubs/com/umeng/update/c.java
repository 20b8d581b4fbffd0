// Stand-in for the umeng update SDK (obfuscated com.umeng.update.c = UmengUpdateAgent), which no
// registry serves. There is no umeng update server: the latest version is a setting, the system
// properties umeng.update.versionCode, umeng.update.version and umeng.update.log. update() compares
// that version code with the app's own (its package versionCode) and reports, on the main thread,
// status 0 with an UpdateResponse when the setting is newer, else status 1 (no update). Nothing is
// ever downloaded or installed; a(Context, UpdateResponse) shows the SDK's plain dialog.
package com.umeng.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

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

    /** Checks for a new version against the umeng.update.* settings. */
    public static void update(Context context) {
        final k listener = updateListener;
        if (listener == null) {
            return;
        }
        int latest;
        try {
            latest = Integer.parseInt(System.getProperty("umeng.update.versionCode", "0").trim());
        } catch (NumberFormatException e) {
            latest = 0;
        }
        int current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            current = Integer.MAX_VALUE;
        }
        final UpdateResponse response = latest > current
                ? new UpdateResponse(System.getProperty("umeng.update.version", String.valueOf(latest)),
                        System.getProperty("umeng.update.log", ""))
                : null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(response != null ? 0 : 1, response);
            }
        });
    }

    /** showUpdateDialog: the SDK's own plain dialog with the new version's text. */
    public static void a(final Context context, final UpdateResponse response) {
        new android.app.AlertDialog.Builder(context)
                .setTitle("发现新版本")
                .setMessage(response.a(context, false))
                .setPositiveButton("立即更新", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        f(context, response);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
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
