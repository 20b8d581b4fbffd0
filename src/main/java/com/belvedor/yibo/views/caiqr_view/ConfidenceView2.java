/*
 * Reuses ConfidenceView's drawing and only replaces the arc colour, which is set after the parent
 * constructor so it overrides the default.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;

import com.belvedor.yibo.R;

/**
 * 方案列表里的彩球指数圆环，画法同 ConfidenceView，弧线用投注红。
 */
public class ConfidenceView2 extends ConfidenceView {

    public ConfidenceView2(Context context) {
        super(context);
        ringColor = getResources().getColor(R.color.betRed);
    }

    public ConfidenceView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringColor = getResources().getColor(R.color.betRed);
    }
}
