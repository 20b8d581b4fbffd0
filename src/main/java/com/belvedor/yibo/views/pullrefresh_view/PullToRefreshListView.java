/*
 * Wraps a plain ListView and makes the base layout its scroll listener in both constructors, so
 * the scroll-load check runs before any outer listener. Also exposes the footer and its more-data
 * switch.
 */
package com.belvedor.yibo.views.pullrefresh_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 可下拉刷新、滚动到底自动加载更多的 ListView
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
        refreshableView.setOnScrollListener(this);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView.setOnScrollListener(this);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    /** 滚动监听照常回调，滚动加载由本控件先处理（本控件在构造时已注册，这里只记下监听，不立即回调） */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Only stored; the base class forwards both scroll callbacks to it after its own handling.
        scrollListener = listener;
    }

    /** 滚动加载的底部布局，未打开滚动加载时为 null */
    public LoadingLayout getFooterLoadingLayout() {
        return footerLayout;
    }

    public void setHasMoreData(boolean hasMoreData) {
        // Does nothing until scroll loading is enabled, because the footer is created only then.
        if (footerLayout != null) {
            footerLayout.setHasMoreData(hasMoreData);
        }
    }
}
