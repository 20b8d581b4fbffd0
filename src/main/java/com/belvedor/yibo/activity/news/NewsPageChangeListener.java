/*
 * When a news page is selected, points the activity's ViewPager at that position and lets
 * News_Activity.updateTabSelection highlight the matching tab, all inside NBSEventTraceEngine
 * enter and exit calls. The scroll and scroll-state callbacks do nothing.
 */
package com.belvedor.yibo.activity.news;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NewsPageChangeListener implements ViewPager.OnPageChangeListener {

    final News_Activity activity;

    NewsPageChangeListener(News_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        activity.viewPager.setCurrentItem(position);
        News_Activity.updateTabSelection(activity, position);
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
