/*
 * Draws a horizontal bar split into three colored segments for the sheng, ping and fu percentages,
 * each with its label centered inside. setData stores the values and invalidates the view. onDraw
 * sizes the first two segments from their percentages plus their label widths, and the third
 * segment takes whatever width remains. Width and height are cached in onLayout, so a draw before
 * the first layout pass uses zeros.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.AppUtils;

public class SPFForecastView extends View {

    private int width,height ;
    private Paint paint;
    private Paint paintText;
    private int sheng = 1, ping = 2, fu = 97;
    private String shengStr,pingStr,fuStr;

    public SPFForecastView(Context context){
        super(context);
    }

    public SPFForecastView(Context context,AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed,int left,int top,int right,int bottom){
        super.onLayout(changed, left, top, right, bottom);
        if(changed){
            width = getWidth();
            height = getHeight();
        }
    }

    public void setData(int sheng,int ping,int fu){
        this.sheng = sheng;
        this.ping = ping;
        this.fu = fu;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.charSheng));

        paintText = new Paint();
        paintText.setColor(Color.WHITE);
        paintText.setTextSize(AppUtils.spToPx(12.0F));
        paintText.setAntiAlias(true);

        shengStr = "胜" + sheng + "%";
        pingStr = "平" + ping + "%";
        fuStr = "负" + fu + "%";

        float shengTextWidth = paintText.measureText(shengStr);
        float pingTextWidth = paintText.measureText(pingStr);
        float fuTextWidth = paintText.measureText(fuStr);
        // Space left over after the three labels, per percentage point. For example, a width of
        // 300 with three 40 px labels gives (300 - 120) / 100 = 1.8.
        float percentDistance = (width - shengTextWidth - pingTextWidth - fuTextWidth) / 100;
        float shengWidth = sheng * percentDistance;
        float pingWidth = ping * percentDistance;

        // Each segment is widened by its own label. Continuing the example, sheng 50 gives 50 *
        // 1.8 + 40 = 130, and ping 20 gives a right edge of 36 + 40 + 130 = 206. The fu segment
        // fills 206 to 300, so the fu value itself only sets the label text.
        shengWidth += shengTextWidth;
        pingWidth += (pingTextWidth + shengWidth);

        Paint.FontMetricsInt fontMetricsInt = paintText.getFontMetricsInt();
        // Centers the text vertically. With height 40, ascent -14 and descent 4, the baseline is
        // 16 and textY is 16 + 18 / 2 = 25, so the glyph box spans 11 to 29 around the midline of
        // 20.
        int baseline = height / 2 - fontMetricsInt.descent;
        float textY = baseline + (fontMetricsInt.descent - fontMetricsInt.ascent) / 2;

        canvas.drawRect(0, 0, shengWidth, height, paint);
        canvas.drawText(shengStr, shengWidth / 2 - shengTextWidth / 2, textY, paintText);

        paint.setColor(getResources().getColor(R.color.charPing));
        canvas.drawRect(shengWidth, 0, pingWidth, height, paint);
        canvas.drawText(pingStr, (pingWidth - shengWidth) / 2 + shengWidth - pingTextWidth / 2, textY, paintText);

        paint.setColor(getResources().getColor(R.color.charFu));
        canvas.drawRect(pingWidth, 0, width, height, paint);
        canvas.drawText(fuStr, (width - pingWidth) / 2 + pingWidth - fuTextWidth / 2, textY, paintText);
    }

}
