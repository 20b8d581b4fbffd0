/*
 * Pull-down refresh for the bonus list that shows loading and then sends request 29 with no
 * arguments. Upward pulls are ignored.
 */
package com.belvedor.yibo.activity.analyse;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class IsBonusRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final IsBonus_Program_Activity activity;

    IsBonusRefreshListener(IsBonus_Program_Activity isBonus_Program_Activity) {
        this.activity = isBonus_Program_Activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Loading is shown before the request is sent, the reverse of the order the other refresh
        // listeners use.
        this.activity.showLoading();
        this.activity.sendRequest(29, new String[0]);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
    }
}
