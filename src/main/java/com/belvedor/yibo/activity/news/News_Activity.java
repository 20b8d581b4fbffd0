package com.belvedor.yibo.activity.news;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragmentActivity;

/**
 * 资讯：顶部标签栏 + ViewPager（每个标签一个 Information_Fragment）
 */
public class News_Activity extends BaseFragmentActivity {

    LinearLayout tabContainer;                        //标签栏（每个子 View 为 TextView）
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_information);
        tabContainer = (LinearLayout) findViewById(R.id.mRadioGroup_content);
        viewPager = (ViewPager) findViewById(R.id.mViewPager);
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new NewsPageChangeListener(this));
        }
    }

    /**
     * 高亮第 position 个标签
     */
    static void updateTabSelection(News_Activity activity, int position) {
        for (int i = 0; i < activity.tabContainer.getChildCount(); i++) {
            activity.tabContainer.getChildAt(i).setSelected(i == position);
        }
    }
}
