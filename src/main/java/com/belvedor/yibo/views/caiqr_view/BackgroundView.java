/*
 * Paints the view's full height as eight vertical stripes in two alternating colors. It reads the
 * size and builds a new paint on every draw pass, after the normal view drawing.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundView extends View {

    private Paint paint;
    private int width, height;

    public BackgroundView(Context context) {
        super(context);
    }

    public BackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        width = getWidth();
        height = getHeight();
        paint = new Paint();
        paint.setAntiAlias(true);
        // 开始绘制 8个矩形
        paint.setStyle(Paint.Style.FILL);
        // Integer division leaves any remainder unpainted on the right: a width of 100 gives
        // stripes 12 pixels wide covering 0 to 96.
        int width8 = width / 8;
        for (int i = 0; i < 8; i++) {
            if (i % 2 == 0) {
                paint.setColor(Color.parseColor("#428C0F"));
            } else {
                paint.setColor(Color.parseColor("#60AE2B"));
            }
            canvas.drawRect(width8 * i, 0, width8 * (i + 1), height, paint);
        }
    }
}
