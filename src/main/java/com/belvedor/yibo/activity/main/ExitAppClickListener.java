/*
 * Shuts the app down from the forced-update dialog: it stops the login-check service, cancels the
 * alarm aimed at AlarmReceiver, finishes activities through ActivityTracker, tells the analytics
 * agent the process is ending, and kills its own process.
 */
package com.belvedor.yibo.activity.main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.belvedor.yibo.app_base.ActivityTracker;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.broadcast.AlarmReceiver;
import com.belvedor.yibo.service.TimerCheckLogin_Service;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

/** Exit app (cancel timer, kill process) */
class ExitAppClickListener implements View.OnClickListener {
  final AppUpdateResponseListener updateListener;
  
  ExitAppClickListener(AppUpdateResponseListener updateListener) {
    this.updateListener = updateListener;
  }

  @Override
  public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    Intent service = new Intent(updateListener.activity, TimerCheckLogin_Service.class);
    updateListener.activity.stopService(service);
    AlarmManager alarmManager = (AlarmManager) AppApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
    Intent alarmIntent = new Intent(updateListener.activity, AlarmReceiver.class);
    // AlarmManager.cancel removes alarms whose PendingIntent matches this one, so request code 0
    // and the same AlarmReceiver intent must match how the alarm was set.
    PendingIntent alarmSender = PendingIntent.getBroadcast(updateListener.activity, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
    alarmManager.cancel(alarmSender);
    ActivityTracker.finishAllActivities();
    // This is called before killProcess, since nothing after that call gets to run.
    MobclickAgent.onKillProcess(AppApplication.getInstance());
    Process.killProcess(Process.myPid());
    NBSEventTraceEngine.onClickEventExit();
  }
}
