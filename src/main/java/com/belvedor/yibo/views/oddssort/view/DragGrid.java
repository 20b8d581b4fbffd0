/*
 * Lets the user reorder a grid by long-pressing an item and dropping it on another. On a press,
 * dispatchTouchEvent records the point and posts longPressTask. If the finger stays within
 * touchSlop until the long-press timeout, startDrag snapshots the item into a bitmap, hides the
 * real child and sets dragging. While dragging, every event is consumed here, touchX/touchY follow
 * the finger and dispatchDraw paints the snapshot over the children. On UP or CANCEL, endDrag
 * hands a different drop position to DragAdapter.exchange and clears all drag state.
 */
package com.belvedor.yibo.views.oddssort.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * 可拖动排序的网格（放在 ScrollView 里，按全部内容的高度测量）。
 * 长按一项后它跟随手指移动，松手落在另一项上时交给 DragAdapter.exchange 调换两者位置。
 */
public class DragGrid extends GridView {

    /** 拖动排序的适配器：把 dragPosition 处的项移到 dropPosition 并刷新 */
    public interface DragAdapter extends ListAdapter {
        void exchange(int dragPosition, int dropPosition);
    }

    /**
     * Alpha 200 of 255 makes the floating snapshot slightly see-through.
     */
    private final Paint dragPaint = new Paint();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float touchX;
    private float touchY;
    private boolean dragging;
    /**
     * Adapter position of the item being dragged, or INVALID_POSITION when no drag is running.
     */
    private int dragPosition = INVALID_POSITION;
    private View dragChild;
    private Bitmap dragBitmap;
    private float offsetX;
    private float offsetY;
    private final Runnable longPressTask = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };

    public DragGrid(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragPaint.setAlpha(200);
    }

    public DragGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragPaint.setAlpha(200);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with Integer.MAX_VALUE >> 2 lets GridView lay out every row and report the full
        // height. The shift keeps the size inside the 30 bits a MeasureSpec carries, because the
        // top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    private void startDrag() {
        // Uses the original press point, not the current finger, so the item that was long-pressed
        // is the one dragged.
        int position = pointToPosition((int) downX, (int) downY);
        // A DragAdapter is required because endDrag casts the adapter to call exchange.
        if (position == INVALID_POSITION || !(getAdapter() instanceof DragAdapter)) {
            return;
        }
        // getChildAt takes an index among the visible children, so the adapter position is shifted
        // by the first visible position.
        View child = getChildAt(position - getFirstVisiblePosition());
        if (child == null || child.getWidth() == 0 || child.getHeight() == 0) {
            return;
        }
        // 把被拖的项画成图片，原位置先隐藏
        dragBitmap = Bitmap.createBitmap(child.getWidth(), child.getHeight(), Bitmap.Config.ARGB_8888);
        child.draw(new Canvas(dragBitmap));
        // Keeps where the finger sits inside the item, so the snapshot does not jump. For example,
        // a press at (130, 60) on a child whose left/top is (100, 40) gives an offset of (30, 20).
        offsetX = downX - child.getLeft();
        offsetY = downY - child.getTop();
        // INVISIBLE rather than GONE keeps the item's cell empty, so the other items do not shift.
        child.setVisibility(INVISIBLE);
        dragChild = child;
        dragPosition = position;
        dragging = true;
        if (getParent() != null) {
            // Stops an enclosing ScrollView from taking over the gesture while the item moves.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // A synthetic cancel makes the GridView drop its own pressed and scroll handling for this
        // gesture. Later events never reach super while dragging.
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, downX, downY, 0);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        invalidate();
    }

    private void endDrag(boolean drop) {
        // The drop target is the item under the last finger position. A point between items gives
        // INVALID_POSITION, and then nothing is exchanged.
        int dropPosition = pointToPosition((int) touchX, (int) touchY);
        if (dragChild != null) {
            // Restored in every case, including a cancel or a miss, so the child view does not
            // stay hidden.
            dragChild.setVisibility(VISIBLE);
        }
        // Only a finger lift on a different item drops it. A cancel, a miss or the same position
        // just puts the item back.
        if (drop && dropPosition != INVALID_POSITION && dropPosition != dragPosition) {
            ((DragAdapter) getAdapter()).exchange(dragPosition, dropPosition);
        }
        dragging = false;
        dragChild = null;
        dragBitmap = null;
        dragPosition = INVALID_POSITION;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While dragging, the grid itself sees no events, so it can neither scroll nor click.
        if (dragging) {
            touchX = ev.getX();
            touchY = ev.getY();
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                endDrag(action == MotionEvent.ACTION_UP);
            } else {
                invalidate();
            }
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = touchX = ev.getX();
                downY = touchY = ev.getY();
                // The drag starts only if no later event removes this task before the system
                // long-press timeout.
                postDelayed(longPressTask, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving farther than touchSlop from the press point cancels the long press.
                // Jitter within the slop keeps it pending.
                if (Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    removeCallbacks(longPressTask);
                }
                break;
            default:
                // UP, CANCEL and every other action drop the pending long press.
                removeCallbacks(longPressTask);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the snapshot floats above them at the touch point minus the
        // offset.
        if (dragging && dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, touchX - offsetX, touchY - offsetY, dragPaint);
        }
    }
}
