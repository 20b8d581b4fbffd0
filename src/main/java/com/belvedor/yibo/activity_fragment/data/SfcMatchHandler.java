/*
 * Handler that takes the selected issue string from msg.obj and its position from msg.arg1,
 * empties and redraws the SFC adapter, and then loads that issue.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.os.Handler;
import android.os.Message;

class SfcMatchHandler extends Handler {

    final Calender_SFC_Match_Fragment fragment;

    SfcMatchHandler(Calender_SFC_Match_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a String or null, and arg1 should be the issue's position, because both
        // are stored as given.
        fragment.currentIssue = (String) msg.obj;
        fragment.currentIndex = msg.arg1;
        fragment.adapter.clearData();
        // Clearing and notifying before loadIssue keeps the previous issue's rows off screen
        // during the load.
        fragment.adapter.notifyDataSetChanged();
        fragment.loadIssue();
    }
}
