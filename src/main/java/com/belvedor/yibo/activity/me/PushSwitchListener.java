/*
 * Keeps the push switch, the push service and the saved push preference in step: turning on sets
 * the switch on, initializes the push manager with the application context and saves true; turning
 * off sets the switch off, stops the service and saves false.
 */
package com.belvedor.yibo.activity.me;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.caiqr_view.SwitchView;
import com.igexin.sdk.PushManager;

class PushSwitchListener implements SwitchView.OnStateChangedListener {
    final SetPush_Activity activity;
    final SwitchView switchView;

    PushSwitchListener(SetPush_Activity activity, SwitchView switchView) {
        this.activity = activity;
        this.switchView = switchView;
    }

    @Override
    public void toggleToOn() {
        this.switchView.toggleSwitch(true);
        PushManager.getInstance().initialize(AppApplication.getInstance().getApplicationContext());
        AppPreferences.saveOpenPush(true);
    }

    @Override
    public void toggleToOff() {
        this.switchView.toggleSwitch(false);
        PushManager.getInstance().stopService(AppApplication.getInstance().getApplicationContext());
        AppPreferences.saveOpenPush(false);
    }
}
