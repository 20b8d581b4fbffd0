/*
 * A ViewPager whose swipe paging can be switched off. isCanScroll defaults to false, so paging
 * stays off until setCanScroll(true) is called.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 重写ViewPager 使其在某些页面的时候不可以左右滑动
 */
public class Caiqr_ViewPager extends ViewPager {
    private boolean isCanScroll;

    public Caiqr_ViewPager(Context context) {
        super(context);
    }

    public Caiqr_ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置其是否能滑动换页
     *
     * @param isCanScroll false 不能换页， true 可以滑动换页
     */
    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While disabled, the pager consumes its own touches without turning pages.
        if (isCanScroll)
            return super.onTouchEvent(event);
        else
            return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting while disabled leaves child views free to handle their own touches.
        if (isCanScroll)
            return super.onInterceptTouchEvent(event);
        else
            return false;
    }
}
