/*
 * Draws a ring chart of win, draw and loss percentages, with a three-row legend of coloured
 * squares and labels centred inside it. init sets the sizes and default percentages 20/70/10,
 * setForecast replaces the percentages and calls invalidate, and onDraw rebuilds every shape from
 * those fields on each pass with one shared Paint.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.AppUtils;

public class ForecastView extends View {
    private Paint paint;
    private Paint paint2;
    private Paint paint3;
    private float roundWidth;
    private float side;
    private float textSize;
    /**
     * The three forecast fields are percentages, and onDraw divides each by 100 to get its share
     * of 360 degrees.
     */
    private float forecastSheng;
    private float forecastPing;
    private float forecastFu;

    public ForecastView(Context context) {
        super(context);
        init();
    }

    public ForecastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ForecastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint2 = new Paint();
        paint3 = new Paint();
        roundWidth = AppUtils.dpToPx(15.0F);
        side = AppUtils.dpToPx(8.0F);
        textSize = AppUtils.spToPx(10.0F);

        forecastSheng = 20;
        forecastPing = 70;
        forecastFu = 10;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // getWidth() / 2 is integer division, so a width of 201 px gives 100. The same value is
        // also used as the y centre, so the ring is placed as if the view were square.
        float centre = getWidth() / 2; //获取圆心的x坐标
        // Subtracting half the stroke keeps the whole ring inside the view. For example, a 200 px
        // width with a 30 px stroke gives a radius of 85, so the stroke covers 70 to 100 px from
        // the centre.
        float radius = centre - roundWidth / 2; //圆环的半径
        //第一层圆环
        paint.setColor(getResources().getColor(R.color.charFu));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        // The full circle is drawn in the loss colour first, and the win and draw arcs cover part
        // of it. The loss share is whatever is left uncovered, not forecastFu.
        canvas.drawCircle(centre, centre, radius, paint);
        //圆环2
        paint.setColor(getResources().getColor(R.color.charSheng));
        RectF oval2 = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);
        // Angle 270 is the top of the circle and sweeps run clockwise. A win share of 20 gives 72
        // degrees.
        float angle = 360 * (forecastSheng / 100);
        canvas.drawArc(oval2, 270, angle, false, paint);
        paint.setColor(getResources().getColor(R.color.charPing));
        // The draw arc begins where the win arc ends. With 20 and 70 it starts at 342 and sweeps
        // 252, leaving 36 degrees of the loss colour.
        canvas.drawArc(oval2, 270 + 360 * (forecastSheng / 100), 360 * (forecastPing / 100), false, paint);

        // A stroke width of 0 means hairline, so the text is not thickened by the 15 dp ring
        // stroke.
        paint.setStrokeWidth(0);
        paint.setTextSize(textSize);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();

        float startX = centre ;//x坐标
        // Shifting by half the text height minus the descent puts the vertical middle of the draw
        // label at the view's vertical centre.
        float baseLine = getHeight() / 2 - fmi.descent + ((fmi.descent - fmi.ascent) / 2);//给定y坐标，基线的位置
        float baseLine1 = getHeight() / 2 - ((fmi.descent - fmi.ascent) / 2);
        float zhengMianBase = baseLine1 + AppUtils.dpToPx(1.0F);
        String ping = "平" + (int) forecastPing + "%";
        // Half the label width is subtracted to centre it, then half a square is added back so
        // that square and text together sit near the centre.
        startX -= paint.measureText(ping) / 2;//居中
        startX += side / 2;
        canvas.drawText(ping, startX, baseLine, paint);
        paint.setStyle(Paint.Style.FILL);
        // The colour is still the draw colour from the arc above, so this square matches the draw
        // label. Squares span from startX - side to startX, just left of each label.
        canvas.drawRect(startX - side, zhengMianBase, startX, zhengMianBase + side, paint);
        // vertical distance between the legend rows
        float rowOffset = side + side / 2;
        String sheng = "胜" + (int) forecastSheng + "%";
        paint.setColor(getResources().getColor(R.color.charSheng));
        float shengTop = zhengMianBase - rowOffset;
        canvas.drawText(sheng, startX, baseLine - rowOffset, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(startX - side, shengTop,
                startX, shengTop + side, paint);
        String fu = "负" + (int) forecastFu + "%";
        paint.setColor(getResources().getColor(R.color.charFu));
        float fuTop = zhengMianBase + rowOffset;
        canvas.drawText(fu, startX, baseLine + rowOffset, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(startX - side, fuTop,
                startX, fuTop + side, paint);
    }

    /**
     * invalidate() schedules onDraw with the new values. Labels are cast to int, so 33.7 shows as
     * "33%".
     */
    public void setForecast(float sheng, float ping, float fu) {
        forecastSheng = sheng;
        forecastPing = ping;
        forecastFu = fu;
        invalidate();
    }
}
