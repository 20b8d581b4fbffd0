/*
 * Animates an image between a thumbnail's screen rectangle and a full-view fitCenter rectangle.
 * startTransform drives progress with a 300 ms ValueAnimator. onDraw interpolates the rectangle
 * and the background alpha from progress and draws the drawable centre-cropped into that
 * rectangle. Whenever progress is negative, normal ImageView drawing is used instead. The start
 * rectangle is read from setOriginalInfo; if that was never called, it stays empty at the origin.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图片详情的放大/缩小过渡：从列表里缩略图的位置和大小平滑放大到全屏（transformIn），
 * 或从全屏缩回缩略图位置（transformOut），背景由透明渐变到黑色。
 * 结束时回调 onTransformComplete：1 放大完成，2 缩小完成。
 */
public class SmoothImageView extends ImageView {
    public static final int STATE_TRANSFORM_IN = 1;
    public static final int STATE_TRANSFORM_OUT = 2;

    public interface TransformListener {
        void onTransformComplete(int mode);
    }

    /**
     * Held in screen coordinates and converted to view coordinates on each draw.
     */
    private final RectF originalRect = new RectF();
    private final RectF drawRect = new RectF();
    /**
     * Reused buffer for getLocationOnScreen, so animation frames do not allocate.
     */
    private final int[] location = new int[2];
    private TransformListener transformListener;
    // 0 在缩略图位置，1 全屏；-1 表示不在过渡中
    private float progress = -1;

    public SmoothImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** 缩略图的宽高和在屏幕上的位置 */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        originalRect.set(locationX, locationY, locationX + width, locationY + height);
    }

    public void setOnTransformListener(TransformListener listener) {
        this.transformListener = listener;
    }

    public void transformIn() {
        startTransform(0f, 1f, STATE_TRANSFORM_IN);
    }

    public void transformOut() {
        // Starts from the current progress if a zoom-in is still running, otherwise from full
        // screen, so reversing midway does not jump.
        startTransform(progress < 0 ? 1f : progress, 0f, STATE_TRANSFORM_OUT);
    }

    private void startTransform(float from, float to, final int mode) {
        progress = from;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After zooming in, progress returns to -1 and normal ImageView drawing takes
                // over; after zooming out it stays at 0, so the image keeps being drawn at the
                // thumbnail rectangle on a transparent background.
                if (mode == STATE_TRANSFORM_IN) {
                    progress = -1;
                    invalidate();
                }
                if (transformListener != null) {
                    transformListener.onTransformComplete(mode);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // Negative progress, or a drawable with no intrinsic size, means plain ImageView drawing.
        if (progress < 0 || drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Background alpha follows progress: 0.5 gives alpha 127.
        canvas.drawColor(Color.argb((int) (255 * progress), 0, 0, 0));
        // 终点：图片按 fitCenter 放在本控件中
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // Example: a 1080×1920 view and a 500×250 image give fit min(2.16, 7.68) = 2.16, a
        // 1080×540 image and endTop 690.
        float fit = Math.min(getWidth() / dw, getHeight() / dh);
        float endLeft = (getWidth() - dw * fit) / 2;
        float endTop = (getHeight() - dh * fit) / 2;
        // 起点：缩略图的屏幕位置换算到本控件坐标
        getLocationOnScreen(location);
        float startLeft = originalRect.left - location[0];
        float startTop = originalRect.top - location[1];
        drawRect.set(lerp(startLeft, endLeft), lerp(startTop, endTop),
                lerp(startLeft + originalRect.width(), endLeft + dw * fit),
                lerp(startTop + originalRect.height(), endTop + dh * fit));
        // 矩形内按 centerCrop 画图（缩略图通常是裁剪显示的）
        float scale = Math.max(drawRect.width() / dw, drawRect.height() / dh);
        int save = canvas.save();
        canvas.clipRect(drawRect);
        // Translating and then scaling centres the scaled drawable on drawRect, and the clip hides
        // the overflow.
        canvas.translate(drawRect.centerX() - dw * scale / 2, drawRect.centerY() - dh * scale / 2);
        canvas.scale(scale, scale);
        // Bounds at intrinsic size, so only the canvas scale sets the drawn size.
        drawable.setBounds(0, 0, (int) dw, (int) dh);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    private float lerp(float start, float end) {
        // Linear interpolation by the current progress: start at 0, end at 1.
        return start + (end - start) * progress;
    }
}
