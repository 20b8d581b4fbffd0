/*
 * Turns pages on a timer. scrollTask moves to the next page and reposts itself, and schedule
 * always removes a pending post before adding one. autoScroll decides whether any post happens at
 * all. A touch down removes the pending task, and up or cancel reschedules it; attaching to a
 * window reschedules, and detaching removes the task. The scroller is swapped in through
 * reflection only to change animation speed, and if the swap fails, paging still works at the
 * default speed.
 */
package com.belvedor.yibo.views.focusAutoView;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

/**
 * 自动轮播的 ViewPager：每隔 interval 毫秒翻到下一页（最后一页回到第一页），
 * 手指按下时暂停、抬起后重新计时。自动翻页用 DurationScroller 放慢滚动。
 * setCanScroll(false) 时不响应滑动。
 */
public class AutoScrollViewPager extends ViewPager {
    // 自动翻页时滚动时间的放大倍数
    private static final double AUTO_SCROLL_DURATION_SCALE = 3.0;

    /**
     * Delay in milliseconds; a new value takes effect at the next schedule call.
     */
    private int interval = 4000;
    private boolean canScroll = true;
    private boolean autoScroll;
    private DurationScroller scroller;
    /**
     * Runs on the UI thread through postDelayed; scrolling and then rescheduling makes it repeat
     * every interval.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            scrollToNext();
            schedule();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        setupScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupScroller();
    }

    /** 换上可调速的 Scroller（ViewPager 没有公开的设置方法） */
    private void setupScroller() {
        try {
            // Reuses ViewPager's own interpolator so only the duration differs; both field names
            // must exist, or the catch takes the fallback.
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            // A null scroller makes scrollToNext skip the duration changes.
            scroller = null;
        }
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // schedule clears any pending post first, so repeated starts never stack tasks.
        schedule();
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(scrollTask);
    }

    private void schedule() {
        removeCallbacks(scrollTask);
        if (autoScroll) {
            postDelayed(scrollTask, interval);
        }
    }

    private void scrollToNext() {
        PagerAdapter adapter = getAdapter();
        // With no adapter or a single page there is nothing to rotate, but run still reschedules
        // the task.
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        // Wraps to the first page without animation: with 5 pages, index 4 jumps to 0.
        if (next >= adapter.getCount()) {
            setCurrentItem(0, false);
            return;
        }
        // The slower scale is set only around this programmatic setCurrentItem and reset to 1.0
        // afterwards, so user swipes keep the normal setting.
        if (scroller != null) {
            scroller.setDurationScale(AUTO_SCROLL_DURATION_SCALE);
        }
        setCurrentItem(next, true);
        if (scroller != null) {
            scroller.setDurationScale(1.0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 按下暂停自动翻页，抬起后重新计时
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Only removes the post; autoScroll stays true, so release restarts the timer from
            // zero.
            removeCallbacks(scrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, children still get touches, but the pager never intercepts a
        // drag.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, events are consumed without paging, so touches do not fall through.
        return canScroll ? super.onTouchEvent(ev) : true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if startAutoScroll was called, because schedule checks autoScroll.
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback keeps a detached pager from paging; autoScroll stays set, so
        // reattaching resumes.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
