/*
 * Handler that stores a new date string from msg.obj, empties and redraws the football over-match
 * adapter, then calls loadDate to fetch that date.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.os.Handler;
import android.os.Message;

class OverFootballHandler extends Handler {

    final Calender_Over_Match_Football_Fragment fragment;

    OverFootballHandler(Calender_Over_Match_Football_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a String or null, otherwise the cast throws ClassCastException.
        fragment.currentDate = (String) msg.obj;
        fragment.adapter.clearData();
        // Redrawing the emptied adapter first keeps the old date's rows from showing while
        // loadDate runs.
        fragment.adapter.notifyDataSetChanged();
        fragment.loadDate();
    }
}
