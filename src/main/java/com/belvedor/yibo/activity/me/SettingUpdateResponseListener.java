/*
 * Receives the status of an update check for the settings screen and turns it into feedback:
 * status 0 passes the activity and the response to a further call, statuses 1, 2 and 3 each show a
 * fixed toast, and any other status is ignored.
 */
package com.belvedor.yibo.activity.me;

import com.belvedor.yibo.tools.util.AppUtils;
import com.umeng.update.UpdateResponse;

class SettingUpdateResponseListener implements com.umeng.update.k {
    final SettingActivity activity;

    SettingUpdateResponseListener(SettingActivity activity) {
        this.activity = activity;
    }

    // Handles the result of the update check by its status code
    @Override
    public void a(int updateStatus, UpdateResponse updateInfo) {
        switch (updateStatus) {
            case 0:
                com.umeng.update.c.a(this.activity, updateInfo);
                return;
            case 1:
                AppUtils.showToast("已经是最新版本");
                return;
            case 2:
                AppUtils.showToast("请链接wife后检测更新");
                return;
            case 3:
                AppUtils.showToast("检测超时");
                return;
            default:
                return;
        }
    }
}
