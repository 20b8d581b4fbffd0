/*
 * A ListView that measures to the total height of its rows instead of a bounded viewport; when
 * inflated from XML it also turns off focus and drops the dividers.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MyListView extends ListView {
    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setFocusable(false);
        this.setFocusableInTouchMode(false);
        this.setDivider(null);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure at full content height so the list can sit inside a scrolling parent
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits beside a MeasureSpec's two mode
        // bits, and AT_MOST lets ListView report the summed height of its rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
