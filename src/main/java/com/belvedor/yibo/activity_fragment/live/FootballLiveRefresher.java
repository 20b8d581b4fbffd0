/*
 * Repeating load task for the football live fragment: each run calls loadDate, increments
 * retryCount and reposts itself after 60 seconds, and when retryCount is 0 it first removes queued
 * copies.
 */
package com.belvedor.yibo.activity_fragment.live;

class FootballLiveRefresher implements Runnable {
    final Live_Football_Fragment fragment;

    FootballLiveRefresher(Live_Football_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.retryCount == 0) {
            fragment.handler.removeCallbacks(this);
        }
        fragment.loadDate();
        fragment.retryCount = (1 + fragment.retryCount);
        fragment.handler.postDelayed(this, 60000L);
    }
}
