/*
 * Draws a white chart with three dashed rows labelled 胜, 平 and 负, and across them one coloured
 * ball per list entry, joined left to right by a thin polyline. Each entry is a "label,code"
 * string: the code picks the ball's row and colour, and the label is written in white inside the
 * ball. onDraw runs drawDashLine before drawBall because drawDashLine sets y1 to y3 and textWidth,
 * and drawBall reads them. setListData replaces the list and asks for a redraw.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MatchCharView extends View {

    /**
     * Gap in pixels between the row labels and the chart area; drawBall also leaves this gap at
     * the right edge.
     */
    private int leftRightPandding = AppUtils.dpToPx(8);

    private int width;
    private int heigth;
    private float textWidth;

    private List<String> listData = new ArrayList<>();
    private float y1;
    private float y2;
    private float y3;
    private float radius;

    public MatchCharView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor, the one used for XML inflation, switches to a software layer; the
        // other two keep the default layer type.
        if (Build.VERSION.SDK_INT >= 11) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public MatchCharView(Context context) {
        super(context);
    }

    public MatchCharView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is refreshed only when the bounds change, so width and heigth stay 0 until the
        // first layout.
        if (changed) {
            width = getWidth();
            heigth = getHeight();

            radius = AppUtils.dpToPx(9);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        drawDashLine(canvas);
        drawBall(canvas);
    }

    private void drawDashLine(Canvas canvas) {
        // Integer division, so a height of 100 gives a gap of 33 and rows at 16.5, 49.5 and 82.5,
        // each centred in its third.
        float gap = heigth / 3;

        y1 = gap / 2;
        y2 = y1 + gap;
        y3 = y2 + gap;
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AppUtils.spToPx(13));
        textWidth = textPaint.measureText("胜");

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(AppApplication.getInstance().getResources().getColor(R.color.data_analyse_bg));
        mPaint.setStrokeWidth(3);
        PathEffect effects = new DashPathEffect(new float[]{8, 8, 8, 8}, 1);
        mPaint.setPathEffect(effects);
        //绘制第一条直线
        canvas.drawLine(textWidth + leftRightPandding, y1, width, y1, mPaint);
        //绘制第二条直线
        canvas.drawLine(textWidth + leftRightPandding, y2, width, y2, mPaint);
        //绘制第三条直线
        canvas.drawLine(textWidth + leftRightPandding, y3, width, y3, mPaint);

        //shengPingFu
        textPaint.setColor(getResources().getColor(R.color.charSheng));
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Baseline that centres the glyph on its row: with ascent -12 and descent 3 it is y1 - 3 +
        // 7 (15 halved as an int), so 4 px below the line.
        canvas.drawText("胜", 0, y1 - fm.descent + (fm.descent - fm.ascent) / 2, textPaint);

        textPaint.setColor(getResources().getColor(R.color.charPing));
        canvas.drawText("平", 0, y2 - fm.descent + (fm.descent - fm.ascent) / 2, textPaint);

        textPaint.setColor(getResources().getColor(R.color.charFu));
        canvas.drawText("负", 0, y3 - fm.descent + (fm.descent - fm.ascent) / 2, textPaint);

    }

    private void drawBall(Canvas canvas) {
        // Balls share the width left after the labels and both paddings. With width 300, padding
        // 8, textWidth 14 and 5 entries, each slot is 54 px and the centres fall at 49, 103, 157,
        // 211 and 265. An empty list gives an infinite slot, but the loops below then draw
        // nothing.
        float itemWidth = (width - 2 * leftRightPandding - textWidth) / listData.size();
        float startX = leftRightPandding + textWidth + itemWidth / 2;
        //绘制线条
        Paint rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(AppApplication.getInstance().getResources().getColor(R.color.dc));
        rectPaint.setStrokeWidth(1);
        rectPaint.setAntiAlias(true);
        //绘制球背景
        Paint bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeWidth(1);
        bgPaint.setAntiAlias(true);
        //绘制线
        Path rectPath = new Path();
        // Each entry must contain a comma, or split(",")[1] throws. The path is drawn before the
        // balls so that they cover its joints.
        for (int i = 0; i < listData.size(); i++) {
            float x = startX + i * itemWidth;
            if (i == 0) {
                rectPath.moveTo(x, getYValue(listData.get(i).split(",")[1]));
            } else {
                rectPath.lineTo(x, getYValue(listData.get(i).split(",")[1]));
            }
        }
        canvas.drawPath(rectPath, rectPaint);

        Paint textPait = new Paint();
        textPait.setStyle(Paint.Style.FILL);
        textPait.setStrokeWidth(1);
        textPait.setColor(Color.WHITE);
        textPait.setTextSize(AppUtils.spToPx(10));
        textPait.setAntiAlias(true);

        for (int i = 0; i < listData.size(); i++) {
            float x = startX + i * itemWidth;
            //绘制球
            bgPaint.setColor(getBallColor(listData.get(i).split(",")[1]));
            canvas.drawCircle(x, getYValue(listData.get(i).split(",")[1]), radius, bgPaint);

            //绘制字符
            String teStr = listData.get(i).split(",")[0];
            float teWidth = textPait.measureText(teStr);
            Paint.FontMetricsInt fmt1 = textPait.getFontMetricsInt();
            // Centres the label on x horizontally, and on the row vertically with the same
            // baseline formula as the row labels.
            canvas.drawText(teStr, x - teWidth / 2, getYValue(listData.get(i).split(",")[1]) - fmt1.descent + (fmt1.descent - fmt1.ascent) / 2, textPait);

        }

    }

    /**
     * Code "3" maps to the top row, "1" to the middle row and any other value to the bottom row.
     * getBallColor uses the same mapping, so a ball's colour matches its row label.
     */
    private float getYValue(String y) {
        if (y.equalsIgnoreCase("3")) {
            return y1;
        } else if (y.equalsIgnoreCase("1")) {
            return y2;
        } else {
            return y3;
        }
    }

    private int getBallColor(String y) {
        if (y.equalsIgnoreCase("3")) {
            return getResources().getColor(R.color.charSheng);
        } else if (y.equalsIgnoreCase("1")) {
            return getResources().getColor(R.color.charPing);
        } else {
            return getResources().getColor(R.color.charFu);
        }
    }

    /**
     * Keeps the given list itself, so later changes to it appear on the next redraw.
     */
    public void setListData(List<String> data) {
        listData = data;
        invalidate();
    }

}
