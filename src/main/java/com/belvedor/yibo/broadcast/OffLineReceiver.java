/*
 * Reacts to the offline broadcast by first wiping the saved login token and the in-memory
 * logged-in flag. Then, if its host activity is still alive, it shows a dialog with the
 * broadcast's message text, attached to the activity the receiver was built with.
 */
package com.belvedor.yibo.broadcast;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.AppPreferences;

/**
 * 下线通知：定时校验 token（TokenCheckCallback）发现账号已在其他设备登录（code 2007）时广播 OFFLINE，
 * 本接收器清除本地登录状态并弹出下线提示，“重新登录”进入登录页。由 Main_Activity 注册。
 */
public class OffLineReceiver extends BroadcastReceiver {

	public static final String OFFLINE = "com.belvedor.yibo.broadcast.OffLineReceiver.OFFLINE";

	final Activity activity;

	public OffLineReceiver(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// 登录状态清除后定时校验不再请求，提示只弹一次
		AppPreferences.saveLoginToken("");
		AppApplication.getInstance().setLoggedIn(false);
		// State is cleared before this check, so the user is logged out even when no dialog can be
		// shown on a finishing activity.
		if (activity.isFinishing()) {
			return;
		}
		View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_offline, null);
		((TextView) layout.findViewById(R.id.offline_tv)).setText(intent.getStringExtra("message"));
		final Dialog dialog = new Dialog(activity, R.style.dialog);
		dialog.setContentView(layout);
		// Non-cancelable, so back and outside taps do nothing, and the re-login button is the only
		// way to close it.
		dialog.setCancelable(false);
		layout.findViewById(R.id.reLogin_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				activity.startActivity(new Intent(activity, Login_Activity.class));
			}
		});
		dialog.show();
	}
}
