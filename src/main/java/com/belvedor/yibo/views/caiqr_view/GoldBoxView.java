/*
 * Shows a gold-box layout whose light image spins without stopping, and ties the spin to the view
 * being attached to a window.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.nineoldandroids.animation.ObjectAnimator;

public class GoldBoxView extends LinearLayout {
    public GoldBoxView(Context context) {
        super(context);
    }

    private ImageView iv_Light;
    private ObjectAnimator animator;

    public GoldBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_gold_box, this);
        iv_Light = (ImageView) findViewById(R.id.iv_light);
        initAnim();
    }

    private void initAnim() {
        // The animation rotates from 0 to 360 degrees every 3 seconds. A repeat count of -1
        // repeats forever, and the linear interpolator keeps the speed even so each loop joins the
        // next without a pause.
        animator = ObjectAnimator.ofFloat(iv_Light, "rotation", new float[]{0, 360});
        animator.setDuration(3000L);
        animator.setRepeatCount(-1);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation is restarted after a detach has cancelled it. The null check covers the
        // one-argument constructor, which never creates the animator.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the endless animation from running while the view is off
        // screen.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
