/*
 * Handler that takes a new date string from msg.obj, empties the basketball over-match adapter,
 * redraws it, and reloads for that date.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.os.Handler;
import android.os.Message;

class OverBasketballHandler extends Handler {

    final Calender_Over_Match_Basketball_Fragment fragment;

    OverBasketballHandler(Calender_Over_Match_Basketball_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must hold a String or null, otherwise the cast throws ClassCastException.
        fragment.currentDate = (String) msg.obj;
        fragment.adapter.clearBeans();
        // Notifying after clearBeans empties the visible list before the reload, so rows from the
        // old date are not left on screen.
        fragment.adapter.notifyDataSetChanged();
        fragment.reloadByDate();
    }
}
