/*
 * Handler that treats every message's obj as the football live fragment's new currentDate (it must
 * be a String or null, or the cast throws), clears and redraws the adapter, then reloads.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.os.Handler;
import android.os.Message;

class FootballMessageHandler extends Handler {
    final Live_Football_Fragment fragment;

    FootballMessageHandler(Live_Football_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        fragment.currentDate = ((String) message.obj);
        fragment.adapter.clearResults();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadDate();
    }
}
