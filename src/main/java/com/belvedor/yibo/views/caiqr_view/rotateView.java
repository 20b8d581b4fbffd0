/*
 * Builds a single-child indicator when inflated from XML. If the network check passes, it shows a
 * refresh image spinning endlessly; otherwise it shows a fixed 90dp no-network image. The content
 * is chosen once, in the attribute constructor, so the context-only constructor produces an empty
 * layout.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;

public class rotateView extends LinearLayout {

	public rotateView(Context context) {
		super(context);
	}

	public rotateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ImageView imageView = new ImageView(context);
		if (NetworkUtil.isNetworkConnected()) {
			imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			imageView.setBackgroundResource(R.drawable.refresh1);
			// Pivots at half the image's own width and height, so it turns about its center.
			RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			// One full turn every 500 ms; the linear interpolator keeps the speed constant across
			// repeats.
			rotateAnimation.setDuration(500);
			rotateAnimation.setFillAfter(true);
			rotateAnimation.setInterpolator(new LinearInterpolator());
			rotateAnimation.setRepeatCount(Animation.INFINITE);
			imageView.setAnimation(rotateAnimation);
			
		}else {
			imageView.setLayoutParams(new LayoutParams(AppUtils.dpToPx(90f), AppUtils.dpToPx(90f)));
			imageView.setBackgroundResource(R.drawable.wuwangluo);
		}
		addView(imageView);
		
	}

}
