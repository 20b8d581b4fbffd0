/*
 * Draws the same kind of chart as MatchCharView, but with only two dashed rows, 胜 above 负. Entries
 * are "label,code" strings: code "2" puts a ball on the top row in the 胜 colour, and any other
 * code puts it on the bottom row in the 负 colour. onDraw must call drawDashLine before drawBall,
 * since the first sets y1, y3 and textWidth, which the second reads. setListData swaps the list
 * and triggers a redraw.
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

public class MatchCharView_Basketball extends View {

    private int leftRightPandding = AppUtils.dpToPx(8);
    private int width;
    private int heigth;
    private float textWidth;
    private List<String> listData = new ArrayList<>();
    private float y1;
    private float y3;
    private float radius;

    public MatchCharView_Basketball(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML-inflation constructor moves the view to a software layer.
        if (Build.VERSION.SDK_INT >= 11) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public MatchCharView_Basketball(Context context) {
        super(context);
    }

    public MatchCharView_Basketball(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Width and height are cached only when the bounds change; before the first layout they
        // are 0.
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
        // Halves the height with integer division and centres one row in each half. A height of 80
        // gives a gap of 40 and rows at 20 and 60; a height of 81 gives the same.
        float gap = heigth / 2;
        y1 = gap / 2;
        y3 = y1 + gap;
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
        //绘制第一条直线，胜
        canvas.drawLine(textWidth + leftRightPandding, y1, width, y1, mPaint);
        //绘制第二条直线，负
        canvas.drawLine(textWidth + leftRightPandding, y3, width, y3, mPaint);

        //shengFu
        textPaint.setColor(getResources().getColor(R.color.charSheng));
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // Vertically centres the glyph on its row: baseline = row y minus descent plus half the
        // glyph height, halved as an int.
        canvas.drawText("胜", 0, y1 - fm.descent + (fm.descent - fm.ascent) / 2, textPaint);
        textPaint.setColor(getResources().getColor(R.color.charFu));
        canvas.drawText("负", 0, y3 - fm.descent + (fm.descent - fm.ascent) / 2, textPaint);
    }

    private void drawBall(Canvas canvas) {
        // With width 300, padding 8, textWidth 14 and 4 entries, each slot is 67.5 px and the
        // first ball centre is at 55.75. An empty list leaves both loops with nothing to draw.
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
        // Every entry needs a comma for split(",")[1]. The connecting path is drawn before the
        // balls so they sit on top of it.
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
            // Places the white label so it is centred on the ball both horizontally and
            // vertically.
            canvas.drawText(teStr, x - teWidth / 2, getYValue(listData.get(i).split(",")[1]) - fmt1.descent + (fmt1.descent - fmt1.ascent) / 2, textPait);

        }

    }

    /**
     * Only an exact "2" selects the top row; any other code, "3" or "1" included, falls to the
     * bottom row.
     */
    private float getYValue(String y) {
        if (y.equalsIgnoreCase("2")) {
            return y1;
        } else {
            return y3;
        }
    }

    private int getBallColor(String y) {
        if (y.equalsIgnoreCase("2")) {
            return getResources().getColor(R.color.charSheng);
        } else {
            return getResources().getColor(R.color.charFu);
        }
    }

    /**
     * Stores the caller's list without copying it and schedules a redraw.
     */
    public void setListData(List<String> data) {
        listData = data;
        invalidate();
    }
}
