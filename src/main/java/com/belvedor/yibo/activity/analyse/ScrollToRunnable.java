/*
 * Runnable that scrolls the activity's scroll view to an x offset fixed at construction, always
 * with y at 0.
 */
package com.belvedor.yibo.activity.analyse;

class ScrollToRunnable implements Runnable {
    final Football_Odds_Details_Activity activity;
    final int scrollX;

    ScrollToRunnable(Football_Odds_Details_Activity football_Odds_Details_Activity, int i) {
        this.activity = football_Odds_Details_Activity;
        this.scrollX = i;
    }

    @Override
    public void run() {
        this.activity.scrollView.scrollTo(this.scrollX, 0);
    }
}
