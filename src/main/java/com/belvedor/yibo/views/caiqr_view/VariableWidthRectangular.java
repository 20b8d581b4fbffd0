/*
 * Draws one filled bar that shows a fraction of the view's width, anchored to the right edge for
 * alignment 0 or to the left edge for alignment 1. When the fraction is zero, it instead draws a
 * fixed 20% bar in the background color. onLayout caches the size used for drawing, and
 * setNumberAndAlignment stores the inputs and triggers a redraw.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belvedor.yibo.R;

public class VariableWidthRectangular extends View{
	Paint paint = new Paint();
	private float number;//百分比
	private int Alignment;
	private int parentWidth;
	private int parentHeight;
	
	
	
	public VariableWidthRectangular(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VariableWidthRectangular(Context context) {
		super(context);
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Size is re-read only when the layout changed; before the first layout both values stay
		// 0, so nothing visible is drawn.
		if(changed){
			parentWidth = getWidth();
			parentHeight = getHeight();
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		// Alignment values other than 0 and 1 draw nothing.
		switch (Alignment) {
		case 0:
			if (number==0) {
				paint.setColor(getResources().getColor(R.color.everybg));
				canvas.drawRect(parentWidth*(0.8f), 0, parentWidth, parentHeight, paint);
			}else{
				paint.setColor(getResources().getColor(R.color.live_awayalignment));
				// The value is used as a fraction, not as 0–100: with number 0.35 and width 200
				// the bar spans x=130 to 200.
				canvas.drawRect(parentWidth*(1-number), 0, parentWidth, parentHeight, paint);
			}
			break;
		case 1:
			if (number==0) {
				paint.setColor(getResources().getColor(R.color.everybg));
				canvas.drawRect(0, 0, parentWidth*(0.2f), parentHeight, paint);
			}else{
				paint.setColor(getResources().getColor(R.color.live_hostalignment));
				canvas.drawRect(0, 0, parentWidth*number, parentHeight, paint);
			}
			break;
		default:
			break;
		}
		super.onDraw(canvas);
	}
	
	public void setNumberAndAlignment(float number,int Alignment){
		this.number = number;
		this.Alignment = Alignment;
		invalidate();
	}
	
}
