/*
 * Shows the push switch in its saved state. The switch is set from the openPush flag in the
 * private appSaveFile preferences, which defaults to on. This happens before PushSwitchListener is
 * attached, so the initial toggle never reaches that listener.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.views.caiqr_view.SwitchView;

/**
 * SetPush_Activity
 * 
 * 推送设置页：开关显示保存的选择（appSaveFile 的 openPush，默认开），切换由 PushSwitchListener 处理
 */
public class SetPush_Activity extends BaseBackActivity {

    SwitchView switchView;                            //推送开关

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_push);
        switchView = (SwitchView) findViewById(R.id.btn_switch);
        switchView.toggleSwitch(getSharedPreferences("appSaveFile", MODE_PRIVATE).getBoolean("openPush", true));
        switchView.setOnStateChangedListener(new PushSwitchListener(this, switchView));
    }
}
