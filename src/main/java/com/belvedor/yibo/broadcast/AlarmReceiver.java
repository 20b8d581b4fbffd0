/*
 * Each alarm broadcast starts the login-check service again; the receiver itself keeps no state
 * and schedules nothing.
 */
package com.belvedor.yibo.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvedor.yibo.service.TimerCheckLogin_Service;

/**
 * 定时闹钟到点后重新启动 token 校验服务，服务每次运行再定下一次闹钟
 */
public class AlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		context.startService(new Intent(context, TimerCheckLogin_Service.class));
	}
}
