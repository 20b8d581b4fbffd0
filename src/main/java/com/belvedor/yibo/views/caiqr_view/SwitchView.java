/*
 * Draws a toggle whose look follows fraction, which toggleSwitch animates toward 0 or 1, while
 * opened holds the logical state. A tap only asks the listener, so the listener has to call
 * toggleSwitch for the switch to move. Without a listener, the tap toggles directly. isOpened
 * reports the requested state at once, even while the thumb is still moving.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvedor.yibo.tools.util.AppUtils;

/**
 * 开关：圆角轨道加圆形滑块，开为绿色。点击时只通知监听器（toggleToOn / toggleToOff），
 * 由监听器决定是否调用 toggleSwitch 真正切换；没有监听器时直接切换。
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn();

        void toggleToOff();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    // 滑块位置：0 关，1 开
    private float fraction;
    private ValueAnimator animator;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    /** 切换到指定状态，滑块动画移动过去 */
    public void toggleSwitch(boolean open) {
        // The state changes at once; only the visuals animate.
        opened = open;
        // Cancelling first stops two animators writing fraction at the same time; the new one
        // starts from wherever the thumb stopped, and always runs 200 ms however far it has to go.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fraction, open ? 1f : 0f).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 50×30dp, and the parent's spec takes over when it is exact or smaller.
        setMeasuredDimension(resolveSize(AppUtils.dpToPx(50.0F), widthMeasureSpec),
                resolveSize(AppUtils.dpToPx(30.0F), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch returns false, so the touch goes to the parent.
        if (!isEnabled()) {
            return false;
        }
        // Acts only on release; every event is consumed so that the UP arrives after the DOWN.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (listener == null) {
                toggleSwitch(!opened);
            } else if (opened) {
                listener.toggleToOff();
            } else {
                listener.toggleToOn();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // A radius of half the height makes the ends of the track semicircles.
        float radius = height / 2;
        rect.set(0, 0, width, height);
        // 轨道颜色在灰与绿之间按滑块位置过渡
        paint.setColor(blend(Color.parseColor("#dcdcdc"), Color.parseColor("#3ac823"), fraction));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The thumb is inset from the track edge by 6% of the height.
        float inset = height * 0.06f;
        float thumbRadius = radius - inset;
        // The thumb centre slides from radius to width minus radius: a 100×60 view at fraction 0.5
        // gives cx 30 + 40 × 0.5 = 50.
        float cx = radius + (width - 2 * radius) * fraction;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, thumbRadius, paint);
    }

    /**
     * Per-channel linear blend that drops alpha: f of 0 gives from, and 1 gives to.
     */
    private static int blend(int from, int to, float f) {
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.rgb(r, g, b);
    }
}
