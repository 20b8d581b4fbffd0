/*
 * Hosts the football and basketball live-score pages in a two-page ViewPager, with two title
 * labels acting as tabs. The static AppApplication.defaultSport links it to other screens:
 * onResume reads it to choose the page, and every page change, by swipe or title tap, writes it
 * back. updateTitle alone styles the title and runs on create, on resume and on each page
 * selection.
 */
package com.belvedor.yibo.activity.live;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity_fragment.live.Live_Basketball_Fragment;
import com.belvedor.yibo.activity_fragment.live.Match_Live_Fragment;
import com.belvedor.yibo.adapter.FragmentTabAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 比分直播（主页面 RESULT 标签页）：标题栏切换足球 / 篮球，ViewPager 承载 Match_Live_Fragment（足球页，
 * 统计页名即 Live_Football_Fragment，带轮播图和活动图）和 Live_Basketball_Fragment。进入时显示
 * AppApplication.defaultSport 指定的一页（首页直播入口先设好它）。
 */
public class Live_Activity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView footballText, basketballText;
    /**
     * Page 0 is football and page 1 basketball; updateTitle, onResume and onClick all rely on this
     * order.
     */
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        footballText = (TextView) findViewById(R.id.tv_live_football);
        basketballText = (TextView) findViewById(R.id.tv_live_basketball);
        footballText.setOnClickListener(this);
        basketballText.setOnClickListener(this);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new Match_Live_Fragment());
        fragments.add(new Live_Basketball_Fragment());
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 滑动切换时记下当前运动，下次进入仍显示这一页
                AppApplication.defaultSport = position == 0 ? AppConstants.FOOTBALL : AppConstants.BASKETBALL;
                updateTitle(position);
            }
        });
        updateTitle(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 首页的足球 / 篮球直播入口在切到本标签页之前设置 defaultSport
        int page = AppConstants.BASKETBALL.equals(AppApplication.defaultSport) ? 1 : 0;
        // No smooth scroll, so returning lands on the page directly; if the page changes,
        // onPageSelected also fires and writes the same sport back.
        viewPager.setCurrentItem(page, false);
        // Called directly because no page-selected event arrives when the page is already current.
        updateTitle(page);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_live_football:
                // setCurrentItem leads to onPageSelected, which restyles the title and records the
                // sport, so nothing is styled here.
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
        // Any position other than 0 is treated as basketball.
        TextView selected = position == 0 ? footballText : basketballText;
        TextView other = position == 0 ? basketballText : footballText;
        selected.setBackgroundColor(Color.WHITE);
        selected.setTextColor(getResources().getColor(R.color.liveBtnSelect));
        other.setBackgroundColor(Color.TRANSPARENT);
        other.setTextColor(Color.WHITE);
    }
}
