/*
 * Wraps an ExpandableListView in the pull-to-refresh layout. ExpandableListView is a ListView
 * subclass, so setScrollLoadEnabled can attach the scroll-load footer to it as well.
 */
package com.belvedor.yibo.views.pullrefresh_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 可下拉刷新的 ExpandableListView
 */
public class PullToRefreshExpandListView extends PullToRefreshBase<ExpandableListView> {

    public PullToRefreshExpandListView(Context context) {
        super(context);
    }

    public PullToRefreshExpandListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ExpandableListView createRefreshableView(Context context) {
        return new ExpandableListView(context);
    }
}
