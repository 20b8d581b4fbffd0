/*
 * Highlights the clicked news tab, clears the others, then moves the ViewPager to the clicked
 * tab's child index. Tab order in tabContainer must therefore match page order, and every child is
 * cast to TextView.
 */
package com.belvedor.yibo.activity.news;

import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NewsTabClickListener implements View.OnClickListener {

    final News_Activity activity;

    NewsTabClickListener(News_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // 当点击了头部标题列表，列表中的高亮显示
        for (int i = 0; i < activity.tabContainer.getChildCount(); i++) {
            TextView textView = (TextView) activity.tabContainer.getChildAt(i);
            // 当前点击的标题
            if (textView != v) {
                textView.setSelected(false);
            } else {
                textView.setSelected(true);
                // 当前点击的标题的位置
                int index = i;
                // 设置viewpager的索引
                activity.viewPager.setCurrentItem(index);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
