/*
 * Paints a handicap cell. setInitViewStatus parses the sign of the value to pick the background
 * and puts a plus in front of positive numbers. setIsDanGuan toggles a corner triangle, and
 * setIsUnSale clears both and greys the cell. Every setter only stores state and invalidates;
 * onDraw then renders the fill, the centred text when it is not empty, and the corner mark, so the
 * last setter called wins.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.belvedor.yibo.tools.util.AppUtils;

/**
 * 投注行左侧的让球条：显示让球数（胜平负为 0），正数红底、负数绿底、0 灰底；
 * 可单关时右上角带"单"字角标；未开售时整条置灰、不显示文字。
 */
public class HandicapView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path cornerPath = new Path();
    private String handicap = "";
    private boolean danGuan;
    private int backgroundColor = Color.parseColor("#bbbbbb");

    public HandicapView(Context context) {
        super(context);
    }

    public HandicapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** handicap 如 "0"、"-1"、"+2"、"1" */
    public void setInitViewStatus(String handicap) {
        // Null becomes empty, and a parse failure leaves sign at 0: "abc" shows as text on the
        // neutral background, and "" shows nothing.
        String value = handicap == null ? "" : handicap.trim();
        int sign = 0;
        try {
            sign = (int) Math.signum(Float.parseFloat(value));
        } catch (NumberFormatException e) {
            // 非数字按 0 显示
        }
        // Only positive values get a plus, and never twice: "1" becomes "+1", "+2" stays, "-1"
        // stays.
        if (sign > 0 && !value.startsWith("+")) {
            value = "+" + value;
        }
        this.handicap = value;
        // The colour depends only on the sign, so "-0.5" counts as negative.
        backgroundColor = Color.parseColor(sign > 0 ? "#e23c3c" : sign < 0 ? "#3aa03a" : "#999999");
        invalidate();
    }

    /** 1 表示可单关投注 */
    public void setIsDanGuan(int danGuan) {
        // Any value other than 1 means no single-game mark.
        this.danGuan = danGuan == 1;
        invalidate();
    }

    /**
     * Empties the text and drops the mark; a later setInitViewStatus or setIsDanGuan brings them
     * back.
     */
    public void setIsUnSale() {
        handicap = "";
        danGuan = false;
        backgroundColor = Color.parseColor("#dcdcdc");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        if (handicap.length() > 0) {
            // Text size is 12sp capped at 60% of the width so narrow cells still fit the label.
            paint.setTextSize(Math.min(AppUtils.spToPx(12.0F), width * 0.6f));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(handicap, width / 2f, height / 2f - (fm.ascent + fm.descent) / 2, paint);
        }
        if (danGuan) {
            // 右上角三角形里写"单"
            float side = Math.min(width, height) * 0.6f;
            cornerPath.reset();
            cornerPath.moveTo(width - side, 0);
            cornerPath.lineTo(width, 0);
            cornerPath.lineTo(width, side);
            cornerPath.close();
            paint.setColor(Color.parseColor("#ff8c42"));
            canvas.drawPath(cornerPath, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(side * 0.4f);
            // The centre alignment set earlier still applies: the glyph is centred 30% of side in
            // from the right edge, with its baseline at 45% of side and text size 40% of side.
            canvas.drawText("单", width - side * 0.3f, side * 0.45f, paint);
        }
    }
}
