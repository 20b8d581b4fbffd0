/*
 * Scroller that multiplies every startScroll duration by durationScale, truncating the result to
 * an int. With scale 2.0, a 600 ms scroll takes 1200 ms; the default 1.0 leaves durations
 * unchanged.
 */
package com.belvedor.yibo.views.focusAutoView;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
	
	private double durationScale = 1.0;// 滚动时间比  时间越小，速度越快

	public DurationScroller(Context context) {
		super(context);
	}
	
	public DurationScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}
	
	/**
	 * 设置滚动速度比率
	 */
	public void setDurationScale(double durationScale){
		this.durationScale = durationScale;
	}
	
	
	@Override
	 public void startScroll(int startX, int startY, int dx, int dy, int duration) {
	    super.startScroll(startX, startY, dx, dy, (int) (duration*durationScale));
	 }
	
}
