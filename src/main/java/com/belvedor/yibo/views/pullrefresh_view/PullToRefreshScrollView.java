/*
 * Wraps a new ScrollView. As it is not a ListView, pull-down refresh and pull-up loading apply,
 * but the scroll-load footer never does.
 */
package com.belvedor.yibo.views.pullrefresh_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可下拉刷新的 ScrollView，内容放进 getRefreshableView()
 */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context) {
        return new ScrollView(context);
    }
}
