/*
 * Draws a copy of the current section header over the top of a ListView. dispatchDraw walks back
 * from the first visible row to the nearest row of a pinned view type and binds that row through
 * the adapter into a private view that is never added to the list. It then pushes that view upward
 * as the next header approaches, and draws it with an optional shadow. dispatchTouchEvent uses the
 * drawn band to turn a tap on the pinned copy into an item click for its row. List header views
 * are subtracted in the position arithmetic, and data changes reset the cached position so the
 * copy is rebound.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组标题吸顶的 ListView：滚动时当前分组的标题行固定画在列表顶部，下一个标题行到达时把它顶上去。
 * 哪种行是标题由适配器的 isItemViewTypePinned 决定。点击吸顶的标题等同点击该标题行。
 */
public class PinnedSectionListView extends ListView {

    /**
     * Adapters implement this to say which view types are section headers; a HeaderViewListAdapter
     * wrapper is unwrapped before the check.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * Gradient from translucent black to transparent, drawn just below the pinned header.
     */
    private final GradientDrawable shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0x40000000, 0x00000000});
    private final int shadowHeight;
    private final int touchSlop;
    private boolean shadowVisible = true;
    // 当前吸顶的标题：适配器中的位置、视图、顶部偏移（被下一个标题顶起时为负）
    private int pinnedPosition = -1;
    private View pinnedView;
    private int pinnedOffset;
    /**
     * Set by every dispatchDraw and read by touch handling, so a tap hits the pinned header only
     * if it was drawn in the last frame.
     */
    private boolean pinnedShown;
    private boolean touchingPinned;
    private float touchDownY;
    /**
     * Any data change forgets the pinned position, so the next draw rebinds the header view with
     * fresh data.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            pinnedPosition = -1;
        }

        @Override
        public void onInvalidated() {
            pinnedPosition = -1;
        }
    };
    /**
     * Kept so the observer can be unregistered from the old adapter when a new one is set.
     */
    private ListAdapter observedAdapter;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowHeight = (int) (5 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Reset before super.setAdapter so no header from the previous adapter is drawn; the next
        // bind starts with no convertView.
        pinnedPosition = -1;
        pinnedView = null;
        super.setAdapter(adapter);
    }

    private PinnedSectionListAdapter pinnedAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
    }

    /**
     * Bounds are checked first because callers can pass positions past the last item, for example
     * when footers are visible.
     */
    private boolean isPinned(PinnedSectionListAdapter adapter, int position) {
        return position >= 0 && position < adapter.getCount()
                && adapter.isItemViewTypePinned(adapter.getItemViewType(position));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the pinned header is painted over them.
        super.dispatchDraw(canvas);
        // Cleared up front so every early return leaves touch handling off the header.
        pinnedShown = false;
        PinnedSectionListAdapter adapter = pinnedAdapter();
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        int headers = getHeaderViewsCount();
        // Converts to an adapter position; while a list header view is the first visible row,
        // nothing is pinned.
        int first = getFirstVisiblePosition() - headers;
        if (first < 0) {
            return;
        }
        // 第一可见行往上找最近的标题行
        int section = Math.min(first, adapter.getCount() - 1);
        while (section >= 0 && !isPinned(adapter, section)) {
            section--;
        }
        // No header above, or the header row itself is first and its top is not yet past the
        // padding: the real row shows, so no copy is drawn.
        if (section < 0 || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }
        // Rebinding only when the section changes or after a reset keeps getView calls rare; the
        // old pinnedView is passed back as convertView.
        if (section != pinnedPosition || pinnedView == null) {
            bindPinnedView(adapter, section);
        }
        int pinnedHeight = pinnedView.getHeight();
        // Scans the visible rows for the next header; once its top is closer than the pinned
        // height, the copy moves up by the overlap. With height 40 and the next header 25px below
        // the top padding, the offset is -15.
        pinnedOffset = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (isPinned(adapter, first + i)) {
                int nextTop = getChildAt(i).getTop() - getPaddingTop();
                if (nextTop < pinnedHeight) {
                    pinnedOffset = nextTop - pinnedHeight;
                }
                break;
            }
        }
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
        // The clip limits drawing to the header plus shadow band.
        canvas.clipRect(0, 0, pinnedView.getWidth(), pinnedHeight + (shadowVisible ? shadowHeight : 0));
        pinnedView.draw(canvas);
        if (shadowVisible) {
            shadowDrawable.setBounds(0, pinnedHeight, pinnedView.getWidth(), pinnedHeight + shadowHeight);
            shadowDrawable.draw(canvas);
        }
        canvas.restoreToCount(save);
        pinnedShown = true;
    }

    private void bindPinnedView(PinnedSectionListAdapter adapter, int section) {
        View view = adapter.getView(section, pinnedView, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        // Height is exact when the row's params give a fixed positive size and unconstrained
        // otherwise; the width always equals the list's content width.
        int heightSpec = params != null && params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        // Laid out at the origin because it is drawn by translating the canvas and is never a
        // child of the list.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        pinnedView = view;
        pinnedPosition = section;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The hit area is the visible band, from the top down to padding plus offset plus height,
        // so a header that is partly pushed up has a smaller target.
        boolean onPinned = pinnedShown && pinnedView != null
                && ev.getY() < getPaddingTop() + pinnedOffset + pinnedView.getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchingPinned = onPinned;
                touchDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving beyond touch slop makes the gesture a scroll rather than a tap on the
                // header.
                if (Math.abs(ev.getY() - touchDownY) > touchSlop) {
                    touchingPinned = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (touchingPinned && onPinned) {
                    // 点击吸顶标题：交给该标题行的点击处理，列表只收到取消
                    touchingPinned = false;
                    // Converts back to a list position that includes header views, as
                    // performItemClick and getItemId expect.
                    int position = pinnedPosition + getHeaderViewsCount();
                    performItemClick(pinnedView, position, getAdapter().getItemId(position));
                    ev.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
            // Other actions, such as cancel or extra pointers, end the tap.
            default:
                touchingPinned = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
