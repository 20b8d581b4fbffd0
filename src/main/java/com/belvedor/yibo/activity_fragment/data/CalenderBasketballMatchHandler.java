/*
 * Handler that, for each message, sets the basketball calendar fragment's current date from the
 * message's object, empties its list and redraws it, then calls the fragment's onDateChanged.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.os.Handler;
import android.os.Message;

class CalenderBasketballMatchHandler extends Handler {

    final Calender_Basketball_Match_Fragment fragment;

    CalenderBasketballMatchHandler(Calender_Basketball_Match_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.currentDate = (String) msg.obj;
        // The list is cleared and redrawn before onDateChanged runs, so rows for the old date are
        // gone by the time the fragment reacts.
        fragment.adapter.clearBeans();
        fragment.adapter.notifyDataSetChanged();
        fragment.onDateChanged();
    }

}
