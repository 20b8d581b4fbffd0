/*
 * Shows the user's followed football and basketball matches as two ViewPager pages, with two title
 * labels acting as tabs. A title tap only moves the pager, and the page-change listener then
 * restyles the title, so swipes and taps share one updateTitle path. Unlike the live-score screen
 * it keeps no shared sport and always opens on football.
 */
package com.belvedor.yibo.activity.live;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity_fragment.live.Live_Attention_Basketball_Fragment;
import com.belvedor.yibo.activity_fragment.live.Live_Attention_Football_Fragment;
import com.belvedor.yibo.adapter.FragmentTabAdapter;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注：标题栏切换足球 / 篮球，ViewPager 承载 Live_Attention_Football_Fragment 和
 * Live_Attention_Basketball_Fragment（关注的比赛 id 存在本地库 UserDataStore）。
 */
public class MyAttention_Activity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView footballText, basketballText;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        footballText = (TextView) findViewById(R.id.tv_live_football);
        basketballText = (TextView) findViewById(R.id.tv_live_basketball);
        footballText.setOnClickListener(this);
        basketballText.setOnClickListener(this);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Live_Attention_Football_Fragment());
        fragments.add(new Live_Attention_Basketball_Fragment());
        // Page order is fixed, 0 football and 1 basketball, matching the positions used in onClick
        // and updateTitle.
        viewPager = (ViewPager) findViewById(R.id.viewpager_myattention);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }
        });
        // Styles the title once for the first page, since no page-selected event is sent for it.
        updateTitle(0);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_live_football:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_live_basketball:
                viewPager.setCurrentItem(1);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 标题栏中选中的一项白底红字，另一项红底白字
     */
    private void updateTitle(int position) {
        // Any position other than 0 marks basketball as chosen. The other label gets a transparent
        // background and white text.
        TextView selected = position == 0 ? footballText : basketballText;
        TextView other = position == 0 ? basketballText : footballText;
        selected.setBackgroundColor(Color.WHITE);
        selected.setTextColor(getResources().getColor(R.color.liveBtnSelect));
        other.setBackgroundColor(Color.TRANSPARENT);
        other.setTextColor(Color.WHITE);
    }
}
