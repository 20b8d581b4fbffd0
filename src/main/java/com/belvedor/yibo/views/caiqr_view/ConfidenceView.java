/*
 * Draws a percentage ring. setProbability clamps and stores the value, and onMeasure asks for a
 * 36dp square unless the parent dictates the size. onDraw strokes a full grey track, then the
 * coloured arc starting at the top, then the centred percentage text. ringColor is
 * package-visible, so a subclass can replace the arc colour after this constructor runs.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.AppUtils;

/**
 * 信心指数圆环：灰色底环上从 12 点顺时针画出 probability% 的弧，中间写数字和"%"。
 */
public class ConfidenceView extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF oval = new RectF();
    int probability;
    int ringColor;

    public ConfidenceView(Context context) {
        super(context);
        ringColor = getResources().getColor(R.color.confidence);
    }

    public ConfidenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringColor = getResources().getColor(R.color.confidence);
    }

    /** 0~100，超出范围按边界画 */
    public void setProbability(int probability) {
        // Clamps to 0..100: 130 draws a full ring labelled 100%, and -5 draws no arc and the label
        // 0%.
        this.probability = Math.max(0, Math.min(100, probability));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 默认 36dp 见方
        int size = AppUtils.dpToPx(36.0F);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = AppUtils.dpToPx(3.0F);
        // Subtracting the stroke width keeps the 3dp line inside the view, because a stroke
        // extends half its width on each side of the oval.
        float diameter = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - diameter) / 2;
        float top = (getHeight() - diameter) / 2;
        oval.set(left, top, left + diameter, top + diameter);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#e5e5e5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ringColor);
        // Angle 270 is twelve o'clock in Android's clockwise angles; the sweep is 360*p/100, so 25
        // gives 90 degrees and ends at three o'clock.
        canvas.drawArc(oval, 270, 360 * probability / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(diameter / 3);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Shifting by half of ascent plus descent centres the glyph box vertically on the view's
        // centre.
        canvas.drawText(probability + "%", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, paint);
    }
}
