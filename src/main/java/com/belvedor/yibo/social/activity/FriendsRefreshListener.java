/*
 * Pull-to-refresh handler for the friends screen, which shows either a fans list or a follow list
 * depending on the activity's isFansList flag. Pulling down resets the list in view and requests
 * the first page. Pulling up asks for the current page of that same list.
 */
package com.belvedor.yibo.social.activity;

import android.widget.ListView;

import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;

class FriendsRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final Social_Friends_Activity activity;

    FriendsRefreshListener(Social_Friends_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> PullToRefreshBase) {
        if (activity.isFansList) {
            activity.resetFansList();
        } else {
            activity.resetFollowList();
        }
        activity.requestFirstPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> PullToRefreshBase) {
        // Marks the load as a pull-up before sending; the pull-down path above does not set this
        // flag itself.
        activity.isPullDown = false;
        if (activity.isFansList) {
            // Request code 79 is used for fans and 78 for follows, and page is sent as its current
            // value converted to text.
            activity.sendRequest(79, activity.userId, "" + activity.page, activity.token, "20");
        } else {
            activity.sendRequest(78, activity.userId, "" + activity.page, activity.token, "20");
        }
    }
}
