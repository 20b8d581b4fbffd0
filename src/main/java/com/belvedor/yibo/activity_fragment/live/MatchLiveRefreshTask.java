/*
 * Runnable that reloads the fragment's data, counts each run in pageIndex and reposts itself on
 * the fragment's handler 60 seconds later.
 */
package com.belvedor.yibo.activity_fragment.live;

class MatchLiveRefreshTask implements Runnable {

    private final Match_Live_Fragment fragment;

    MatchLiveRefreshTask(Match_Live_Fragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        // On the first run (pageIndex 0), any other pending post of this task is dropped before
        // the new one is queued.
        if (fragment.pageIndex == 0) {
            fragment.handler.removeCallbacks(this);
        }
        fragment.loadData();
        fragment.pageIndex++;
        fragment.handler.postDelayed(this, 60000);//每隔1min刷新一次
    }
}
