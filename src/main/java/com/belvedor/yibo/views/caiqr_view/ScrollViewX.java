/*
 * Extends ScrollView so that one registered listener is told about every scroll position change,
 * along with this view.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

//ScrollView自定義監聽事件 , 監聽滑動狀態
public class ScrollViewX extends ScrollView{

	private OnScrollViewListener mOnScrollViewListener;

	public ScrollViewX(Context context){
		super(context);
	}

	public ScrollViewX(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public ScrollViewX(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}

	/**
	 * 設置滑動監聽器
	 */
	public void setOnScrollViewListener(OnScrollViewListener l) {
		mOnScrollViewListener = l;
	}

	/**
	 *
	 * 實現監聽方法
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt){
		// The listener is called unconditionally and before the superclass handling, so one must
		// be set before the first scroll.
		mOnScrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	/**
	 * 监听接口
	 */
	public interface OnScrollViewListener{
		void onScrollChanged(ScrollViewX scrollView, int x, int y, int oldX, int oldY);
	}
}
