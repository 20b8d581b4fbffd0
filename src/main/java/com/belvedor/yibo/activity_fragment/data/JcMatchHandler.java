/*
 * Handler that, on each message, takes a new date string from msg.obj, empties and redraws the JC
 * match adapter, then reloads the matches for that date.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.os.Handler;
import android.os.Message;

class JcMatchHandler extends Handler {

    final Calender_JC_Match_Fragment fragment;

    JcMatchHandler(Calender_JC_Match_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a String or null; any other type throws ClassCastException.
        fragment.currentDate = (String) msg.obj;
        fragment.adapter.clearData();
        // Clearing and notifying first blanks the list, so rows from the previous date do not stay
        // shown while the reload runs.
        fragment.adapter.notifyDataSetChanged();
        fragment.reloadByDate();
    }
}
