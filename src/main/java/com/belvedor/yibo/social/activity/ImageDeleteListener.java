/*
 * Deletes the image shown in ImageZoomOut_Activity's pager from its imageList. If the list is now
 * empty it calls onImagesEmpty; otherwise it updates the page label and refreshes the adapter.
 */
package com.belvedor.yibo.social.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 删除图片监听器
 */
class ImageDeleteListener implements View.OnClickListener {
	final ImageZoomOut_Activity activity;

	ImageDeleteListener(ImageZoomOut_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		// 记录当前的position
		int pos = activity.viewPager.getCurrentItem();

		// 删除当前图片
		activity.imageList.remove(pos);
		if (activity.imageList.size() == 0) {
			// 图片已全部删除
			activity.onImagesEmpty();
		} else {
			// 设置顶部标签
			activity.indicatorText.setText((pos + 1) + "/" + activity.imageList.size());
			// 刷新列表
			activity.imageAdapter.notifyDataSetChanged();
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
