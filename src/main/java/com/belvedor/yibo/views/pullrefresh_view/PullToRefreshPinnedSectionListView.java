/*
 * Wraps a PinnedSectionListView under the ListView type the base class expects. getRefreshableView
 * is narrowed so callers get the pinned-section type without a cast.
 */
package com.belvedor.yibo.views.pullrefresh_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;

/**
 * 可下拉刷新的 PinnedSectionListView（分组标题吸顶的列表）。
 * 按 ListView 刷新，监听器与 PullToRefreshListView 通用。
 */
public class PullToRefreshPinnedSectionListView extends PullToRefreshBase<ListView> {

    public PullToRefreshPinnedSectionListView(Context context) {
        super(context);
    }

    public PullToRefreshPinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new PinnedSectionListView(context);
    }

    @Override
    public PinnedSectionListView getRefreshableView() {
        // The cast holds because the field is only ever set from createRefreshableView, which
        // always builds a PinnedSectionListView.
        return (PinnedSectionListView) refreshableView;
    }
}
