/*
 * Keeps the zoom viewer's page indicator in step with the pager by writing the selected position
 * as "n/total" whenever a page is selected. Scroll callbacks are ignored.
 */
package com.belvedor.yibo.social.activity;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ImageZoomPageChangeListener implements ViewPager.OnPageChangeListener {

    final ImageZoomOut_NoDelete_Activity activity;

    ImageZoomPageChangeListener(ImageZoomOut_NoDelete_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int arg0) {
        NBSEventTraceEngine.onPageSelectedEnter(arg0, this);
        // The numeric addition runs before the string concatenation, so page index 0 of 3 images
        // shows "1/3".
        activity.pageIndicator.setText(arg0 + 1 + "/" + activity.imageList.size());
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
