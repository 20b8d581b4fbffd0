/*
 * Draws a horizontal slider with four evenly spaced stops worth 10, 20, 50 and 100. A ring-shaped
 * thumb can be dragged along the track, or moved by a quick tap. On release it animates to the
 * nearest stop and reports that stop's value through CallBackData. onDraw recomputes the stop
 * positions from the current size and stores the thumb's hit area, which the next touch-down
 * tests. Drawing and touch handling therefore share x1 to x4 and the range fields, while dragging
 * and the snap animation both move currentX and redraw.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.AppUtils;
import com.nineoldandroids.animation.ValueAnimator;

public class MoneySelectorView extends View {
    private Paint paint = new Paint();
    private Paint paintRect = new Paint();
    private Paint paintGap = new Paint();
    private Paint paintFill = new Paint();
    /**
     * Thumb ring radius. The stops are inset by radius plus paddingAll so the ring fits at either
     * end of the track.
     */
    float radius = AppUtils.dpToPx(12);
    float currentX;
    float currentY;
    float x1, x2, x3, x4;
    float rangeX_left, rangeX_right, rangeY_top, rangeY_bottom;
    /**
     * Time of the last touch-down outside the thumb, which opens a 500 ms tap window.
     */
    private long mExitTime;
    float paddingAll = AppUtils.dpToPx(2);
    int currentMoney;
    /**
     * Radius shared by the four stop rings and the filled dot at the thumb's centre.
     */
    float radius2 = AppUtils.dpToPx(5);
    private int roundColor;
    private float roundWidth;
    private float rectHeight;
    private float roundWidth2 = AppUtils.dpToPx(0.5f);
    int[] moneyArray = new int[]{10, 20, 50, 100};
    boolean isDownCircle = false;
    public CallBackData callBackData;

    public void setCallBackData(CallBackData callBackData) {
        this.callBackData = callBackData;
    }

    public MoneySelectorView(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the colour and stroke widths and places the thumb on the first
     * stop (the same x as x1) with the value 10.
     */
    public MoneySelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        roundWidth = AppUtils.dpToPx(0.5f);
        rectHeight = AppUtils.dpToPx(5);
        roundColor = getResources().getColor(R.color.rank_color);
        currentX = radius + paddingAll;
        currentMoney = moneyArray[0];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paintRect.setColor(roundColor);
        paintRect.setStyle(Paint.Style.FILL);
        paintRect.setStrokeWidth(1);
        paintRect.setAntiAlias(true);

        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);

        paintFill.setColor(roundColor);
        paintFill.setStyle(Paint.Style.FILL);
        paintFill.setAntiAlias(true);

        currentY = getHeight() / 2;
        // For example, width 300 px, radius 24 and padding 4 give a space of (300 - 8 - 48) / 3 ≈
        // 81.3, with stops at 28, 109.3, 190.7 and 272.
        float space = (getRight() - getLeft() - paddingAll * 2 - radius * 2) / 3;
        x1 = radius + paddingAll;
        x2 = x1 + space;
        x3 = x2 + space;
        x4 = x3 + space;

        canvas.drawRoundRect(new RectF(x1, getHeight() / 2 - rectHeight / 2f, x4, getHeight() / 2 + rectHeight / 2f),
                5, 5, paintRect);

        paintGap.setColor(Color.WHITE);
        paintGap.setStyle(Paint.Style.FILL);
        paintGap.setStrokeWidth(0.5f);
        paintGap.setAntiAlias(true);

        // Each stop is an outline ring with a slightly smaller white disc drawn over the track, so
        // the track does not show inside it.
        canvas.drawCircle(x1, currentY, radius2, paint);
        canvas.drawCircle(x1, currentY, radius2 - roundWidth2 / 2, paintGap);
        canvas.drawCircle(x2, currentY, radius2, paint);
        canvas.drawCircle(x2, currentY, radius2 - roundWidth2 / 2, paintGap);
        canvas.drawCircle(x3, currentY, radius2, paint);
        canvas.drawCircle(x3, currentY, radius2 - roundWidth2 / 2, paintGap);
        canvas.drawCircle(x4, currentY, radius2, paint);
        canvas.drawCircle(x4, currentY, radius2 - roundWidth2 / 2, paintGap);

        // The thumb is drawn last so it lies on top: first its outline, then a white interior,
        // then a filled dot the size of a stop.
        canvas.drawCircle(currentX, currentY, radius, paint);
        canvas.drawCircle(currentX, currentY, radius - roundWidth / 2, paintGap);
        canvas.drawCircle(currentX, currentY, radius2, paintFill);

        // The hit area is the thumb's horizontal span at full view height. It is rebuilt on every
        // frame, so it follows the animation.
        rangeX_left = currentX - radius;
        rangeX_right = currentX + radius;
        rangeY_top = 0;
        rangeY_bottom = getHeight();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stops parent views, such as scrolling containers, from taking over the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // A press inside the thumb starts a drag; a press anywhere else starts the tap
                // timer instead.
                if (x >= rangeX_left && x <= rangeX_right && y >= rangeY_top && y <= rangeY_bottom) {
                    isDownCircle = true;
                } else {
                    isDownCircle = false;
                    mExitTime = System.currentTimeMillis();
                }
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                if (isDownCircle) {
                    // The chain of pairwise tests finds the nearest stop. Because the stops are
                    // ordered, the distances fall and then rise, and a tie keeps the left stop.
                    // For example, a release at 200 gives distances 172, 91, 9.3 and 72, so it
                    // snaps to x3 and the value 50.
                    double toAx = Math.abs(x1 - upX);
                    double toBx = Math.abs(x2 - upX);
                    double toCx = Math.abs(x3 - upX);
                    double toDx = Math.abs(x4 - upX);

                    double min = x1;
                    currentMoney = moneyArray[0];
                    if (toBx < toAx) {
                        min = x2;
                        currentMoney = moneyArray[1];
                    }
                    if (toCx < toBx) {
                        min = x3;
                        currentMoney = moneyArray[2];
                    }
                    if (toDx < toCx) {
                        min = x4;
                        currentMoney = moneyArray[3];
                    }
                    startAnimation((float) min);
                    // setCallBackData must have been called before the first release that reaches
                    // this point.
                    callBackData.getMoneySelectData(currentMoney);
                } else {
                    // A touch that started off the thumb counts only if it is released within 500
                    // ms; longer presses change nothing.
                    if (System.currentTimeMillis() - mExitTime < 500) {
                        mExitTime = System.currentTimeMillis();
                        double toAx = Math.abs(x1 - upX);
                        double toBx = Math.abs(x2 - upX);
                        double toCx = Math.abs(x3 - upX);
                        double toDx = Math.abs(x4 - upX);

                        double min = x1;
                        currentMoney = moneyArray[0];
                        if (toBx < toAx) {
                            min = x2;
                            currentMoney = moneyArray[1];
                        }
                        if (toCx < toBx) {
                            min = x3;
                            currentMoney = moneyArray[2];
                        }
                        if (toDx < toCx) {
                            min = x4;
                            currentMoney = moneyArray[3];
                        }
                        startAnimation((float) min);
                        callBackData.getMoneySelectData(currentMoney);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDownCircle) {
                    // Clamps the dragged thumb to the track ends.
                    if (event.getX() <= x1) {
                        currentX = x1;
                    } else if (event.getX() >= x4) {
                        currentX = x4;
                    } else {
                        currentX = event.getX();
                    }
                    invalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Animates currentX from where it is to targetX over 150 ms and redraws on every frame. The
     * callback fires as soon as the animation starts, not when it ends.
     */
    private void startAnimation(float targetX) {
        ValueAnimator flyin = ValueAnimator.ofFloat(new float[]{currentX, targetX});
        flyin.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        flyin.setDuration(150L);
        flyin.start();
    }

    /**
     * Receives the selected value (10, 20, 50 or 100) after each snap.
     */
    public interface CallBackData {
        void getMoneySelectData(int money);
    }
}
