/*
 * Settings hub. The public click methods each open a sub-screen through open(), which also applies
 * a slide transition. onResume checks the login state every time, so the rows update after the
 * user logs in or out elsewhere. The update check goes through com.umeng.update.c with a listener
 * that holds this activity. Logout first shows a confirm dialog, and logout() itself only clears
 * the saved token and the logged-in flag.
 */
package com.belvedor.yibo.activity.me;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.NetworkUtil;

/**
 * SettingActivity
 * 
 * 设置页：推送、支付设置、检查更新、退出登录
 */
public class SettingActivity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ((TextView) findViewById(R.id.tv_versionName)).setText("当前版本 " + NetworkUtil.getAppVersion());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 支付设置、登录密码和退出登录只在登录后显示
        int loggedIn = AppApplication.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE;
        findViewById(R.id.ll_paySetting).setVisibility(loggedIn);
        findViewById(R.id.ll_loginSetting).setVisibility(loggedIn);
        findViewById(R.id.ll_logout).setVisibility(loggedIn);
    }

    /**
     * 推送设置
     */
    public void setPushClick(View v) {
        open(SetPush_Activity.class);
    }

    /**
     * 支付设置
     */
    public void paySettingClick(View v) {
        open(Setting_Pay_Activity.class);
    }

    /**
     * 登录密码
     */
    public void loginSettingClick(View v) {
        open(Setting_Login_Password_Activity.class);
    }

    /**
     * 检查更新，结果交给 SettingUpdateResponseListener
     */
    public void updateClick(View v) {
        // The listener is set before update() is called, so the check's result has a receiver.
        com.umeng.update.c.setUpdateListener(new SettingUpdateResponseListener(this));
        com.umeng.update.c.update(this);
    }

    /**
     * 退出登录：先弹框确认
     */
    public void logoutClick(View v) {
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_circledelete, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // show() 之后再设置布局，否则会被 AlertDialog 自己的布局替换
        dialog.getWindow().setContentView(layout);
        ((TextView) layout.findViewById(R.id.tv_delete)).setText("确定退出当前账号吗？");
        Button confirm = (Button) layout.findViewById(R.id.delete_button);
        confirm.setText("退出");
        // The confirm listener gets both this activity and the dialog, so it can close the dialog
        // and call logout().
        confirm.setOnClickListener(new SettingExitConfirmListener(this, dialog));
        Button cancel = (Button) layout.findViewById(R.id.cancel_button);
        cancel.setText("取消");
        cancel.setOnClickListener(new SettingDialogDismissListener(this, dialog));
    }

    /**
     * Shared by the three navigation clicks. The transition call comes straight after
     * startActivity so that it applies to that launch.
     */
    void open(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * 退出登录：清除保存的登录token和登录状态
     */
    void logout() {
        // The token is overwritten with an empty string rather than removed.
        AppPreferences.saveLoginToken("");
        AppApplication.getInstance().setLoggedIn(false);
    }
}
