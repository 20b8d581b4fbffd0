/*
 * Runs one token check per start and then re-arms a single alarm. When the app is in the
 * foreground, its top activity belongs to this package and a user is logged in, the check runs on
 * a new background thread through TokenCheckTask; otherwise it is skipped and logged. Either way,
 * a one-shot broadcast to AlarmReceiver is scheduled ten seconds later, so the cycle repeats only
 * as far as that receiver starts this service again.
 */
package com.belvedor.yibo.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.broadcast.AlarmReceiver;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.tools.util.NetworkUtil;

/**
 * 每隔10s校验token
 */
public class TimerCheckLogin_Service extends Service {

    /**
     * Returns null, so clients cannot bind to this service; it is only started.
     */
    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log("定时校验token", "任务开始");
        if (NetworkUtil.isAppForeground() && NetworkUtil.isTopActivityPackage(getPackageName()) && AppApplication.getInstance().isLoggedIn()) {
            new Thread(new TokenCheckTask(this)).start();
        } else {
            Logger.log("定时校验token", "程序未在前台或者未登录，未校验");
        }

        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        int duration = 1000 * 10;
        // 1000 * 10 = 10000 ms, so at an elapsedRealtime of 500000 the alarm fires at 510000.
        // ELAPSED_REALTIME does not wake a sleeping device, so a firing can be delayed until it
        // wakes.
        long triggerAtTime = SystemClock.elapsedRealtime() + duration;
        // Request code 0 and the same intent yield an equal PendingIntent on every run, so set
        // replaces any alarm still pending instead of stacking another.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        manager.set(AlarmManager.ELAPSED_REALTIME, triggerAtTime, pi);
        return super.onStartCommand(intent, flags, startId);
    }
}
