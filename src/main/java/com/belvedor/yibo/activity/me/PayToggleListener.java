/*
 * Reacts to the free-pay switch being turned on or off. Both directions first send the user to the
 * pay-password check screen when the application reports notifications not enabled. Otherwise
 * switchState gates the request: at 0, request 90 goes out with "1" for on or "0" for off, and
 * switchState becomes 1 or 2.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.SwitchView;

class PayToggleListener implements SwitchView.OnStateChangedListener {
    final Setting_Pay_Activity activity;

    PayToggleListener(Setting_Pay_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void toggleToOn() {
        if (!AppApplication.getInstance().isNotificationsEnabled()) {
            this.activity.startActivity(new Intent(this.activity, Check_Pay_Password_Activity.class));
        } else if (this.activity.switchState == 0) {
            this.activity.requestData(90, AppPreferences.getLoginToken(), "", "1");
            this.activity.switchState = 1;
        } else {
            AppUtils.showToast("正在开启小额免密");
        }
    }

    @Override
    public void toggleToOff() {
        if (!AppApplication.getInstance().isNotificationsEnabled()) {
            this.activity.startActivity(new Intent(this.activity, Check_Pay_Password_Activity.class));
        } else if (this.activity.switchState == 0) {
            this.activity.requestData(90, AppPreferences.getLoginToken(), "", "0");
            // Turning off hides the amount layout at once, before any reply arrives.
            this.activity.freePayMoneyLayout.setVisibility(View.GONE);
            this.activity.switchState = 2;
        } else {
            AppUtils.showToast("正在关闭小额免密");
        }
    }
}
