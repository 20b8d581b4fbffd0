/*
 * Keeps the "current/total" label of ImageZoomOut_Activity in step with the pager. Only page
 * selection is handled; both scroll callbacks are empty.
 */
package com.belvedor.yibo.social.activity;

import android.support.v4.view.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 切换图片监听器
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

	final ImageZoomOut_Activity activity;

	PageChangeListener(ImageZoomOut_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	
	}

	@Override
	public void onPageSelected(int pos) {
		// Pages are zero-based, so selecting page 2 when there are 5 images shows 3/5.
		NBSEventTraceEngine.onPageSelectedEnter(pos, this);
		// position从0开始，位置加1方便用户观看
		activity.indicatorText.setText((pos + 1) + "/" + activity.imageList.size());
		NBSEventTraceEngine.onPageSelectedExit();
	}
}
