/*
 * Match selection for real-ticket betting, with football and basketball pages. It mirrors
 * Football_Match_Select_Activity: onCreate sets the global bet type to "1" and wires the league
 * filter over SlipStore.bonuses. It passes itself to the Lottery listeners, which share
 * savedSelections and matchFilterCallback. Opening the filter snapshots the selections for cancel,
 * and confirm reloads only the football page. A dismissible explanation panel is driven by the
 * showLotteryView flag.
 */
package com.belvedor.yibo.activity.betting;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity_fragment.betting.Basketball_Match_Fragment;
import com.belvedor.yibo.activity_fragment.betting.Football_Match_Fragment;
import com.belvedor.yibo.adapter.FragmentTabAdapter;
import com.belvedor.yibo.adapter.SeasonAdapter2;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞彩足球 / 篮球选择赛事（实票投注）。联赛筛选同 Football_Match_Select_Activity
 */
public class Lottery_Match_Select_Activity extends BaseFragmentActivity implements View.OnClickListener {

    View filterLayout;                                  // 联赛筛选
    SeasonAdapter2 leagueAdapter;                       // 联赛
    List<Boolean> savedSelections = new ArrayList<>();  // 打开筛选时的选中状态，取消时恢复
    /**
     * Reuses the nested interface of Football_Match_Select_Activity, which is reachable because
     * both classes share a package.
     */
    Football_Match_Select_Activity.MatchFilterCallback matchFilterCallback; // 联赛筛选变化
    ViewPager viewPager;                                // 足球 / 篮球
    TextView[] tabViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_match);
        // 实票投注
        SlipStore.betType = "1";
        SharedPreferences preferences = getSharedPreferences("boolean_flag", MODE_PRIVATE);
        // 实票投注说明，关闭后不再显示
        LinearLayout lotteryLayout = (LinearLayout) findViewById(R.id.ll_lottery);
        // The flag defaults to true, so the panel shows until showLotteryView is stored false.
        lotteryLayout.setVisibility(preferences.getBoolean("showLotteryView", true) ? View.VISIBLE : View.GONE);
        // The editor is created here and handed to the listener together with the panel it
        // controls.
        lotteryLayout.setOnClickListener(new LotteryLayoutClickListener(this, lotteryLayout, preferences.edit()));
        // 联赛筛选
        filterLayout = findViewById(R.id.ll_filter);
        leagueAdapter = new SeasonAdapter2(this, SlipStore.bonuses);
        GridView leagueGrid = (GridView) findViewById(R.id.gridViewSeason);
        leagueGrid.setAdapter(leagueAdapter);
        leagueGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点一个联赛切换它的选中状态，确定后生效
                SlipStore.bonuses.get(position).setSelected(!SlipStore.bonuses.get(position).isSelected());
                leagueAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.ll_league).setOnClickListener(this);
        // This layout must define all five filter ids; if one is missing, findViewById returns
        // null here.
        findViewById(R.id.btn_All).setOnClickListener(new LotterySelectAllClickListener(this));
        findViewById(R.id.btn_Five).setOnClickListener(new LotteryToggleSelectClickListener(this));
        findViewById(R.id.btn_footballFilterClear).setOnClickListener(new LotteryClearSelectClickListener(this));
        findViewById(R.id.btn_footballFilterSure).setOnClickListener(new LotteryConfirmSelectClickListener(this));
        findViewById(R.id.btn_cancel).setOnClickListener(new LotteryRestoreSelectClickListener(this));
        // 足球 / 篮球两页
        final Football_Match_Fragment footballFragment = new Football_Match_Fragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(footballFragment);
        fragments.add(new Basketball_Match_Fragment());
        // Captures footballFragment, so a confirmed filter reloads football matches only.
        matchFilterCallback = new Football_Match_Select_Activity.MatchFilterCallback() {
            @Override
            public void onFilterChanged() {
                footballFragment.requestMatches();
            }
        };
        // Index 0 is football and 1 is basketball, matching the fragment order and the onClick
        // cases.
        tabViews = new TextView[]{(TextView) findViewById(R.id.tv_tabFootball), (TextView) findViewById(R.id.tv_tabBasketball)};
        for (TextView tab : tabViews) {
            tab.setOnClickListener(this);
        }
        viewPager = (ViewPager) findViewById(R.id.xuPanViewPager);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // Applied directly because onPageSelected does not fire for the first page.
        updateTabs(0);
    }

    @Override
    public void onClick(View v) {
        // This pairs with onClickEventExit at the end; no case returns early.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_tabFootball:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_tabBasketball:
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_league:
                // 打开筛选：记下当前选中状态，取消时由 LotteryRestoreSelectClickListener 恢复
                savedSelections.clear();
                for (int i = 0; i < SlipStore.bonuses.size(); i++) {
                    savedSelections.add(SlipStore.bonuses.get(i).isSelected());
                }
                leagueAdapter.notifyDataSetChanged();
                filterLayout.setVisibility(View.VISIBLE);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 选中页白底红字；联赛筛选只对足球页有效
     */
    void updateTabs(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            // The selected tab is white with rank_color text; the others are transparent with
            // white text.
            tabViews[i].setBackgroundColor(i == position ? Color.WHITE : Color.TRANSPARENT);
            tabViews[i].setTextColor(i == position ? getResources().getColor(R.color.rank_color) : Color.WHITE);
        }
        // The entry stays INVISIBLE rather than GONE, so it keeps its space.
        findViewById(R.id.ll_league).setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        if (position != 0) {
            // Switching to basketball hides an open filter without restoring it, so toggled
            // selections remain in SlipStore.bonuses.
            filterLayout.setVisibility(View.GONE);
        }
    }
}
