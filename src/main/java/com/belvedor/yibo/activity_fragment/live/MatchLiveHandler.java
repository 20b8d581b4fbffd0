/*
 * Message handler that stores the message object as the fragment's current date string, resets and
 * redraws the list adapter, then loads data for that date.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.os.Handler;
import android.os.Message;

class MatchLiveHandler extends Handler {

    private final Match_Live_Fragment fragment;

    MatchLiveHandler(Match_Live_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a String or null; any other type throws ClassCastException here.
        fragment.currentDate = (String) msg.obj;
        fragment.listAdapter.refresh();
        fragment.listAdapter.notifyDataSetChanged();
        fragment.loadData();
    }
}
