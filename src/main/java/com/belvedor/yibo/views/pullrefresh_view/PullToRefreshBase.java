/*
 * Wraps a scrollable view under a hidden header and turns an overscroll past its top into
 * pull-to-refresh. onInterceptTouchEvent takes the gesture once checkDragStart sees the content at
 * its top and a downward move beyond touchSlop. onTouchEvent then scrolls the layout by half the
 * finger distance and arms the header. On release it either refreshes or animates back. Load-more
 * is triggered by an upward pull at the bottom or by a list settling on its last item; both go
 * through loadMore. Callers end each phase with the matching on...Complete method.
 */
package com.belvedor.yibo.views.pullrefresh_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 下拉刷新控件的基类：竖直的 LinearLayout，上面是藏在顶边之外的刷新头，下面是可刷新的 View。
 * 内容到顶后继续下拉，整体下移露出刷新头；拉过头部高度松手即进入刷新并回调监听器，
 * 调用 onPullDownRefreshComplete() 后收回。列表打开滚动加载后，停在最后一项时回调上拉加载。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements AbsListView.OnScrollListener {

    /** 下拉刷新、上拉加载的回调 */
    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** 与 OnRefreshListener 相同的两个回调 */
    public interface OnRefreshListener2<V extends View> extends OnRefreshListener<V> {
    }

    // 手指移动距离与头部移动距离之比
    private static final float FRICTION = 2.0f;
    /**
     * Duration in milliseconds of the animated header scroll.
     */
    private static final int SCROLL_DURATION = 250;

    final T refreshableView;
    private final LoadingLayout headerLayout;
    /**
     * Measured once in the constructor. It is both the hidden offset and the pull distance needed
     * to arm a refresh.
     */
    private final int headerHeight;
    private final int touchSlop;
    /**
     * Created only by setScrollLoadEnabled(true) on a ListView and null otherwise, which loadMore
     * and onPullUpRefreshComplete both check for.
     */
    LoadingLayout footerLayout;
    /**
     * Outer listener that both scroll callbacks forward to after their own handling.
     */
    AbsListView.OnScrollListener scrollListener;
    private OnRefreshListener<T> refreshListener;
    private View titleView;
    private boolean pullLoadEnabled;
    private boolean scrollLoadEnabled;
    /**
     * True from loadMore until onPullUpRefreshComplete, so a second load cannot start in between.
     */
    private boolean loading;
    /**
     * Set once this layout owns the current gesture. It is cleared on DOWN and on release.
     */
    private boolean beingDragged;
    private float lastY;
    /**
     * Kept so that a new header scroll can cancel one still running.
     */
    private ValueAnimator scrollAnimator;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerLayout = new LoadingLayout(context, true);
        // Measured unconstrained because nothing is laid out yet. The height feeds both the
        // negative margin and the refresh threshold.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        headerLayout.measure(unspecified, unspecified);
        headerHeight = headerLayout.getMeasuredHeight();
        // 负的上边距把头部藏在控件顶边之外，可刷新的 View 占满整个高度
        LayoutParams headerParams = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
        headerParams.topMargin = -headerHeight;
        addView(headerLayout, headerParams);
        // Runs inside the base constructor, so fields a subclass declares are not yet initialised
        // when its createRefreshableView is called.
        refreshableView = createRefreshableView(context);
        // Height 0 with weight 1 gives the wrapped view the whole height, since the header's
        // height plus its negative margin takes up none.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    /** 子类创建被包裹的 View */
    protected abstract T createRefreshableView(Context context);

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.refreshListener = listener;
    }

    /** 内容到底后继续上拉即加载更多 */
    public void setPullLoadEnabled(boolean pullLoadEnabled) {
        this.pullLoadEnabled = pullLoadEnabled;
    }

    /** 列表滚动到最后一项时自动加载更多，列表底部显示加载提示 */
    public void setScrollLoadEnabled(boolean scrollLoadEnabled) {
        this.scrollLoadEnabled = scrollLoadEnabled;
        // ListView subclasses qualify too. Other views, such as a ScrollView, only store the flag.
        if (!(refreshableView instanceof ListView)) {
            return;
        }
        ListView listView = (ListView) refreshableView;
        if (scrollLoadEnabled && footerLayout == null) {
            footerLayout = new LoadingLayout(getContext(), false);
            // Added as not selectable, so the footer is never picked as a list item.
            listView.addFooterView(footerLayout, null, false);
            // Makes this layout the list's scroll listener, replacing any listener set directly on
            // the list, so that settling on the last item can call loadMore.
            listView.setOnScrollListener(this);
        } else if (!scrollLoadEnabled && footerLayout != null) {
            listView.removeFooterView(footerLayout);
            footerLayout = null;
        }
    }

    public void setLastUpdatedLabel(CharSequence label) {
        headerLayout.setLastUpdatedLabel(label);
    }

    /** 盖在列表上方的标题栏：露出刷新头时隐藏，收回后再显示 */
    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    private boolean isPullRefreshing() {
        return headerLayout.getState() == LoadingLayout.STATE_REFRESHING;
    }

    /** 延迟 delayMillis 后自动进入下拉刷新状态并回调 onPullDownToRefresh */
    public void doPullRefreshing(final boolean smoothScroll, long delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the delay ends, so a refresh already running by then is not started
                // twice.
                if (!isPullRefreshing()) {
                    refreshing(smoothScroll);
                }
            }
        }, delayMillis);
    }

    public void onPullDownRefreshComplete() {
        headerLayout.setState(LoadingLayout.STATE_RESET);
        scrollHeaderTo(0, true);
    }

    public void onPullUpRefreshComplete() {
        loading = false;
        if (footerLayout != null) {
            footerLayout.setState(LoadingLayout.STATE_RESET);
        }
    }

    /** 结束下拉刷新和上拉加载 */
    public void onRefreshComplete() {
        onPullDownRefreshComplete();
        onPullUpRefreshComplete();
    }

    /**
     * Scrolling to minus headerHeight leaves exactly the header showing while the listener loads.
     */
    private void refreshing(boolean smoothScroll) {
        headerLayout.setState(LoadingLayout.STATE_REFRESHING);
        scrollHeaderTo(-headerHeight, smoothScroll);
        if (refreshListener != null) {
            refreshListener.onPullDownToRefresh(this);
        }
    }

    private void loadMore() {
        // Skips while a load or a pull-down refresh is running, or when the footer reports no more
        // data. Without a footer, only the first two checks apply.
        if (loading || isPullRefreshing() || (footerLayout != null && !footerLayout.hasMoreData())) {
            return;
        }
        loading = true;
        if (footerLayout != null) {
            footerLayout.setState(LoadingLayout.STATE_REFRESHING);
        }
        if (refreshListener != null) {
            refreshListener.onPullUpToRefresh(this);
        }
    }

    private void scrollHeaderTo(int y, boolean smooth) {
        // Negative y reveals the header and 0 hides it. A running animation is cancelled first so
        // that two animators never drive scrollY at once.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        if (titleView != null) {
            titleView.setVisibility(y < 0 ? INVISIBLE : VISIBLE);
        }
        // Jumps directly when no animation is wanted or nothing would move.
        if (!smooth || getScrollY() == y) {
            scrollTo(0, y);
            return;
        }
        scrollAnimator = ValueAnimator.ofInt(getScrollY(), y).setDuration(SCROLL_DURATION);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated integer to scrollY, for example stepping from
                // -150 to 0 over 250 ms.
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        scrollAnimator.start();
    }

    /** 手指下移超过 touchSlop 且内容已在顶部时开始拖动；上移且内容已在底部时加载更多 */
    private boolean checkDragStart(MotionEvent event) {
        float dy = event.getY() - lastY;
        // Moves within touchSlop never start a drag, and no drag starts during a refresh, because
        // the header is held open then.
        if (Math.abs(dy) <= touchSlop || isPullRefreshing()) {
            return false;
        }
        if (dy > 0 && !refreshableView.canScrollVertically(-1)) {
            // Resets lastY so the header follows from here instead of leaping by the slop already
            // travelled.
            lastY = event.getY();
            beingDragged = true;
        } else if (dy < 0 && pullLoadEnabled && !refreshableView.canScrollVertically(1)) {
            loadMore();
        }
        return beingDragged;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records the press point and clears drag state before the children see the
                // gesture.
                lastY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    checkDragStart(event);
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture; the wrapped view then receives a cancel.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child consumed DOWN, so later moves still arrive
                // here.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves that do not start a drag are consumed without scrolling.
                if (!beingDragged && !checkDragStart(event)) {
                    return true;
                }
                // FRICTION halves the finger distance. A 60 px downward move gives a delta of 30,
                // so scrollY goes from 0 to -30.
                float delta = (event.getY() - lastY) / FRICTION;
                lastY = event.getY();
                // Clamped at 0, so pushing back up never scrolls the layout past its resting
                // position.
                int y = Math.min(0, (int) (getScrollY() - delta));
                scrollTo(0, y);
                if (titleView != null) {
                    titleView.setVisibility(y < 0 ? INVISIBLE : VISIBLE);
                }
                // With a 150 px header, scrollY -160 shows "release to refresh" and -100 shows
                // "pull".
                headerLayout.setState(-y > headerHeight
                        ? LoadingLayout.STATE_RELEASE_TO_REFRESH : LoadingLayout.STATE_PULL_TO_REFRESH);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // Releasing while armed starts the refresh with the header held open.
                    // Otherwise the header slides back and resets.
                    if (headerLayout.getState() == LoadingLayout.STATE_RELEASE_TO_REFRESH) {
                        refreshing(true);
                    } else {
                        headerLayout.setState(LoadingLayout.STATE_RESET);
                        scrollHeaderTo(0, true);
                    }
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only during a drag.
                return beingDragged;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // An idle list whose last visible position equals count minus one has settled at its end.
        // The footer counts in getCount.
        if (scrollLoadEnabled && scrollState == SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            loadMore();
        }
        // The outer listener still gets every state change after the load check.
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
