package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;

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
    }

    /**
     * 退出登录：清除保存的登录token和登录状态
     */
    void logout() {
        AppPreferences.saveLoginToken("");
        AppApplication.getInstance().setLoggedIn(false);
    }
}
