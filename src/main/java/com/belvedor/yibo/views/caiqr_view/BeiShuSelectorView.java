/*
 * A horizontal slider with three stops that lets the user pick a multiple of 1, 2 or 3 and shows a
 * matching label on the thumb. onDraw works out the segment geometry from the current width on
 * each pass and stores the thumb's hit zone. onTouchEvent reads that zone to tell a drag from a
 * quick tap, moves currentX while dragging, and on release snaps to the nearest stop with a short
 * animation. The chosen multiple goes to the CallBackData listener, so that listener must be set
 * before the first release.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.tools.util.AppUtils;
import com.nineoldandroids.animation.ValueAnimator;

public class BeiShuSelectorView extends View {
    private Paint paint = new Paint(), paintRect = new Paint(), paintGap = new Paint();
    /**
     * currentX starts at 0 and onDraw lifts it to the first stop; touch handling and the animator
     * overwrite it after that.
     */
    float currentX, currentY;//当前中心点的xy坐标;
    float radius = AppUtils.dpToPx(20);
    float per;//背景三等分后的每一等分宽度
    //检测范围
    float rangeX_left, rangeX_right, rangeY_top, rangeY_bottom;
    //分别是3等分的每段的起始点x坐标
    float x1, x2, x3, x4;
    //存放三个选择倍数的位置
    float gox1, gox2, gox3;
    //存放选择的倍数
    int currentBeiShu;
    /**
     * The multiple for the left, middle and right stop, in that order; currentBeiShu is only
     * assigned from this array.
     */
    int[] beiShuArray = new int[]{1, 2, 3};
    private float roundWidth;
    private float rectHeight;
    private float gapSize;
    private int roundColor;
    private String text = "稳健型";
    /**
     * Gradient colours for the track are read from the application's resources when the class
     * loads, so the application instance must exist before this class is first used.
     */
    private static final int[] SECTION_COLORS = {
            AppApplication.getInstance().getResources().getColor(R.color.jianbian1),
            AppApplication.getInstance().getResources().getColor(R.color.jianbian2),
            AppApplication.getInstance().getResources().getColor(R.color.jianbian3),
            AppApplication.getInstance().getResources().getColor(R.color.jianbian4)
    };
    /**
     * True while a gesture started inside the thumb's hit zone; it decides whether MOVE drags and
     * which UP branch runs.
     */
    boolean isDownCircle = false;
    /**
     * Time of the last DOWN outside the hit zone, used to treat a quick press and release as a tap
     * on the track.
     */
    private long mExitTime;

    public BeiShuSelectorView(Context context) {
        super(context);
    }

    /**
     * Constructor used for XML inflation; it converts the dp sizes and starts on the first
     * multiple.
     */
    public BeiShuSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundWidth = AppUtils.dpToPx(1);
        rectHeight = AppUtils.dpToPx(5);
        gapSize = AppUtils.dpToPx(2);
        roundColor = getResources().getColor(R.color.rank_color);
        currentBeiShu = beiShuArray[0];
    }

    public CallBackData callBackData;

    /**
     * 设置倍数选择回调
     */
    public void setCallBackData(CallBackData callBackData) {
        this.callBackData = callBackData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paintRect.setColor(roundColor);
        paintRect.setStyle(Paint.Style.FILL);
        paintRect.setStrokeWidth(3);
        paintRect.setAntiAlias(true);// 消除锯齿

        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);// 消除锯齿

        currentY = getHeight() / 2;
        // The width is divided as an int before it widens to float: 300 pixels gives per 100,
        // dividers at 100 and 200, and stop centres gox1 to gox3 at 50, 150 and 250.
        per = (getRight() - getLeft()) / 3;
        x1 = 0;
        x2 = x1 + per;
        x3 = x2 + per;
        x4 = x3 + per;
        gox1 = x1 + per / 2;
        gox2 = x2 + per / 2;
        gox3 = x3 + per / 2;
        // With null positions the four colours spread evenly across the bar from x1 to x4.
        LinearGradient mgradient = new LinearGradient(x1, getHeight() / 2 - rectHeight / 2, x4, getHeight() / 2 + rectHeight / 2, SECTION_COLORS, null, Shader.TileMode.MIRROR);
        paintRect.setShader(mgradient);
        canvas.drawRoundRect(new RectF(x1, getHeight() / 2 - rectHeight / 2, x4, getHeight() / 2 + rectHeight / 2), 5, 5, paintRect);
        paintGap.setColor(Color.WHITE);
        paintGap.setStyle(Paint.Style.FILL);
        paintGap.setStrokeWidth(3);
        paintGap.setAntiAlias(true);// 消除锯齿

        canvas.drawRect(x2 - gapSize / 2, 0, x2 + gapSize / 2, getHeight(), paintGap);//两个白色间隙
        canvas.drawRect(x3 - gapSize / 2, 0, x3 + gapSize / 2, getHeight(), paintGap);


        // Keeps the thumb from going left of the first stop, which also puts it there on the first
        // draw while currentX is still 0.
        if (!(currentX > per / 2)) {
            currentX = per / 2;
        }

        Drawable drawable = getResources().getDrawable(R.drawable.thumb);
        // The thumb image is one segment wide and radius tall, centred on currentX and on the
        // vertical middle.
        drawable.setBounds(new Rect((int) (currentX - per / 2), (int) (getHeight() / 2 - radius / 2), (int) (currentX + per / 2), (int) (getHeight() / 2 + radius / 2)));
        drawable.draw(canvas);

        /**
         * 设置文字
         */
        Paint textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.rank_color));
        textPaint.setTextSize(AppUtils.spToPx(12));
        textPaint.setAntiAlias(true);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Ascent is negative, so (descent - ascent) / 2 is half the text height, which roughly
        // centres the label vertically on the bar.
        int baseline = getHeight() / 2 - fontMetricsInt.descent;
        float heightText = (fontMetricsInt.descent - fontMetricsInt.ascent) / 2 + baseline;

        float textlong = textPaint.measureText(text);

        canvas.drawText(text, currentX - textlong / 2, heightText, textPaint);
        // The hit zone runs from the thumb centre one segment to the right and covers the full
        // height; DOWN events are checked against it.
        rangeX_left = currentX;
        rangeX_right = currentX + per;
        rangeY_top = 0;//y 方方向 不设限制
        rangeY_bottom = getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops parent containers, such as a pager, from taking over a gesture that starts here.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float touchDowncurrentX = event.getX();
                float touchDowncurrentY = event.getY();
                if (touchDowncurrentX >= rangeX_left && touchDowncurrentX <= rangeX_right && touchDowncurrentY >= rangeY_top && touchDowncurrentY <= rangeY_bottom) {
                    isDownCircle = true;
                } else {
                    isDownCircle = false;
                    mExitTime = System.currentTimeMillis();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDownCircle) {
                    if (event.getX() <= gox1) {
                        currentX = per / 2;
                    } else if (event.getX() >= gox3) {
                        currentX = gox3;
                    } else {
                        currentX = event.getX();
                    }
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                float touchUpCurrentX = event.getX();
                double gox1_rang1 = Math.abs(gox1 - touchUpCurrentX);
                double gox2_rang2 = Math.abs(gox2 - touchUpCurrentX);
                double gox3_rang3 = Math.abs(gox3 - touchUpCurrentX);
                // To pick the nearest stop, start at the first, switch to the second if it is
                // strictly closer, then to the third if it is strictly closer than the second.
                // With stops at 50, 150 and 250, a release at 240 gives distances 190, 90 and 10
                // and selects 3. A release at 100 ties at 50 and 50 and keeps 1.
                double min = gox1;

                if (isDownCircle) {
                    currentBeiShu = beiShuArray[0];
                    text = "稳健型";
                    if (gox2_rang2 < gox1_rang1) {
                        min = gox2;
                        currentBeiShu = beiShuArray[1];
                        text = "低风险";
                    }
                    if (gox3_rang3 < gox2_rang2) {
                        min = gox3;
                        currentBeiShu = beiShuArray[2];
                        text = "高风险";
                    }

                    startAnimation((float) min);//开始移动动画
                    callBackData.getBeiShuSelectData(currentBeiShu);

                } else {
                    // A DOWN outside the thumb only counts if it is released within 500 ms; it
                    // then acts as a tap that jumps to the nearest stop, and slower presses change
                    // nothing.
                    if (System.currentTimeMillis() - mExitTime < 500) {
                        mExitTime = System.currentTimeMillis();
                        gox1_rang1 = Math.abs(gox1 - touchUpCurrentX);
                        gox2_rang2 = Math.abs(gox2 - touchUpCurrentX);
                        gox3_rang3 = Math.abs(gox3 - touchUpCurrentX);
                        min = gox1;
                        currentBeiShu = beiShuArray[0];
                        text = "稳健型";
                        if (gox2_rang2 < gox1_rang1) {
                            min = gox2;
                            currentBeiShu = beiShuArray[1];
                            text = "低风险";
                        }
                        if (gox3_rang3 < gox2_rang2) {
                            min = gox3;
                            currentBeiShu = beiShuArray[2];
                            text = "高风险";
                        }

                        startAnimation((float) min);//开始移动动画

                        callBackData.getBeiShuSelectData(currentBeiShu);
                    }
                }
                break;
        }
        // Consuming every event is what lets MOVE and UP reach this view.
        return true;

    }

    //松开后由当前位置动画移动到选中的位置
    private void startAnimation(float min) {
        // Animates currentX from where the thumb is to the chosen stop over 150 ms and redraws on
        // each frame; the label and the multiple are updated before the animation starts.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{currentX, min});
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //获得当前动画的位置值
                currentX = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.setDuration(150);
        valueAnimator.start();
    }

    /**
     * 返回数据需要使用的接口
     */
    public interface CallBackData {
        /**
         * Receives 1, 2 or 3 after each completed selection.
         */
        public void getBeiShuSelectData(int data);
    }


}
