/*
 * Repeating refresh task for the basketball attention fragment: each run calls refreshAttention,
 * increments refreshCount and reposts itself on refreshHandler 60 seconds later, and the first run
 * (count 0) first clears queued copies of itself.
 */
package com.belvedor.yibo.activity_fragment.live;

class BasketballAutoRefresher implements Runnable {
    final Live_Attention_Basketball_Fragment fragment;

    BasketballAutoRefresher(Live_Attention_Basketball_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.refreshCount == 0) {
            fragment.refreshHandler.removeCallbacks(this);
        }
        fragment.refreshAttention();
        fragment.refreshCount = (1 + fragment.refreshCount);
        fragment.refreshHandler.postDelayed(this, 60000L);
    }
}
