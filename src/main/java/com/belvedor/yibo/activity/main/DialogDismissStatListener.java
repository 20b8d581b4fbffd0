/*
 * Reports how the dialog was closed each time it is dismissed, using the app-wide current page
 * code: 0 is set by DialogCloseClickListener, 3 by BackKeyListener, and 1 is the default this
 * listener restores. For codes 0 to 3 it sends stat 63 with the id of the channel at the
 * activity's currentPageIndex, the login token, app channel, device, client, network and OS
 * details, and the code as the last string.
 */
package com.belvedor.yibo.activity.main;

import android.content.DialogInterface;
import android.os.Build;

import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.beans.ChannelBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.tools.util.NetworkUtil;

import java.util.List;

/** Dialog dismiss listener (stats tracking) */
class DialogDismissStatListener implements DialogInterface.OnDismissListener {
  final Main_Activity activity;
  final List items;
  
  DialogDismissStatListener(Main_Activity activity, List items) {
    this.activity = activity;
    this.items = items;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // The logged labels name the exit: X button for 0, popup tap for 2, grey area for 1, and back
    // key for 3.
    if (AppApplication.getInstance().getCurrentPage() == 0) {
      Logger.log("点击那种区域退出", "点击x号");
      // items must hold ChannelBean objects; currentPageIndex, kept by
      // IndicatorPageChangeListener, picks the entry.
      activity.sendPopupStat(63, "" + ((ChannelBean) this.items.get(activity.currentPageIndex)).getId(),
          AppPreferences.getLoginToken(), "10", AppUtils.getChannel(),
          NetworkUtil.getDeviceId(), NetworkUtil.getDeviceModel(), activity.clientId, NetworkUtil.getNetworkType(),
          Build.VERSION.RELEASE, "0");
    } else if (AppApplication.getInstance().getCurrentPage() == 2) {
      Logger.log("点击那种区域退出", "点中弹窗");
      activity.sendPopupStat(63, "" + ((ChannelBean) this.items.get(activity.currentPageIndex)).getId(),
          AppPreferences.getLoginToken(), "10", AppUtils.getChannel(),
          NetworkUtil.getDeviceId(), NetworkUtil.getDeviceModel(), activity.clientId, NetworkUtil.getNetworkType(),
          Build.VERSION.RELEASE, "2");
    } else if (AppApplication.getInstance().getCurrentPage() == 1) {
      Logger.log("点击那种区域退出",
          "点击灰色区域");
      activity.sendPopupStat(63, "" + ((ChannelBean) this.items.get(activity.currentPageIndex)).getId(),
          AppPreferences.getLoginToken(), "10", AppUtils.getChannel(),
          NetworkUtil.getDeviceId(), NetworkUtil.getDeviceModel(), activity.clientId, NetworkUtil.getNetworkType(),
          Build.VERSION.RELEASE, "1");
    } else if (AppApplication.getInstance().getCurrentPage() == 3) {
      Logger.log("点击那种区域退出",
          "点击返回键");
      activity.sendPopupStat(63, "" + ((ChannelBean) this.items.get(activity.currentPageIndex)).getId(),
          AppPreferences.getLoginToken(), "10", AppUtils.getChannel(),
          NetworkUtil.getDeviceId(), NetworkUtil.getDeviceModel(), activity.clientId, NetworkUtil.getNetworkType(),
          Build.VERSION.RELEASE, "3");
    }
    // The code is reset to 1 so that a later dismissal with no code set counts as a grey-area tap;
    // any other code sends nothing but is still reset.
    AppApplication.getInstance().setCurrentPage(1);
  }
}
