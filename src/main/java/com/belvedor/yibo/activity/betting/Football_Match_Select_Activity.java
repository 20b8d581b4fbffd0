/*
 * Match selection screen for points (virtual) betting, with football, basketball and program pages
 * in a ViewPager. onCreate sets the global bet type and reads display flags from the
 * "boolean_flag" preferences. It then hands the activity to small click listeners that share its
 * fields: editor, savedSelections, guideStep and matchFilterCallback. The league filter edits
 * SlipStore.bonuses in place. Opening the filter snapshots the selections into savedSelections, so
 * cancel can restore them and confirm can reload the football page. updateTabs keeps tab colours,
 * the filter entry and the program guide in step with the current page.
 */
package com.belvedor.yibo.activity.betting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.activity_fragment.betting.Basketball_Match_Fragment;
import com.belvedor.yibo.activity_fragment.betting.Football_Match_Fragment;
import com.belvedor.yibo.activity_fragment.betting.Program_Match_Fragment;
import com.belvedor.yibo.adapter.FragmentTabAdapter;
import com.belvedor.yibo.adapter.SeasonAdapter2;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.views.caiqr_view.GoldBoxView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞彩足球选择赛事（虚拟投注）。足球 / 篮球 / 方案三页；联赛筛选：SlipStore.bonuses，确认后通过
 * matchFilterCallback 重新请求赛事
 */
public class Football_Match_Select_Activity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Created once from preferences in onCreate; changes made through it persist only after apply
     * or commit.
     */
    SharedPreferences.Editor editor;                    // 引导、金币箱是否显示
    View filterLayout;                                  // 联赛筛选
    SeasonAdapter2 leagueAdapter;                       // 联赛
    /**
     * Index i matches SlipStore.bonuses index i; this holds only while that list keeps its size
     * between opening and cancelling the filter.
     */
    List<Boolean> savedSelections = new ArrayList<>();  // 打开筛选时的选中状态，取消时恢复
    MatchFilterCallback matchFilterCallback;            // 联赛筛选变化
    LinearLayout guideLayout;                           // 全屏引导
    Button guideButton;                                 // 引导下一步
    int guideStep;                                      // 0 第一页 1 第二页
    View tipView;                                       // 投注记录引导
    View programGuideView;                              // 方案引导
    ViewPager viewPager;                                // 足球 / 篮球 / 方案
    TextView[] tabViews;                                // 标题栏的三个标签
    SharedPreferences preferences;

    /**
     * 联赛筛选确认后通知赛事列表
     */
    interface MatchFilterCallback {
        void onFilterChanged();
    }

    /**
     * 方案引导的点击由它转给 activity
     */
    static class ProgramGuideHolder {
        /**
         * The holder carries the activity reference to FootballProgramGuideClickListener instead
         * of the activity itself.
         */
        final Football_Match_Select_Activity activity;

        ProgramGuideHolder(Football_Match_Select_Activity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_match);
        // 虚拟（积分）投注
        SlipStore.betType = "2";
        preferences = getSharedPreferences("boolean_flag", MODE_PRIVATE);
        editor = preferences.edit();
        GoldBoxView goldBox = (GoldBoxView) findViewById(R.id.goldBoxView);
        // These flags default to true, so the gold box and guides show until false is stored.
        goldBox.setVisibility(preferences.getBoolean("showGoldView", true) ? View.VISIBLE : View.GONE);
        goldBox.setOnClickListener(new FootballGoldBoxClickListener(this, goldBox));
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
        findViewById(R.id.btn_All).setOnClickListener(new FootballSelectAllClickListener(this));
        findViewById(R.id.btn_Five).setOnClickListener(new FootballToggleSelectClickListener(this));
        findViewById(R.id.btn_footballFilterClear).setOnClickListener(new FootballClearSelectClickListener(this));
        findViewById(R.id.btn_footballFilterSure).setOnClickListener(new FootballConfirmSelectClickListener(this));
        findViewById(R.id.btn_cancel).setOnClickListener(new FootballRestoreSelectClickListener(this));
        // 引导
        guideLayout = (LinearLayout) findViewById(R.id.ll_guide_full);
        guideButton = (Button) findViewById(R.id.btn_nextGuide);
        guideButton.setOnClickListener(new FootballGuideClickListener(this));
        // Once showFullGuide is stored false, both the full-screen guide and its button start
        // hidden.
        if (!preferences.getBoolean("showFullGuide", true)) {
            guideLayout.setVisibility(View.GONE);
            guideButton.setVisibility(View.GONE);
        }
        tipView = findViewById(R.id.ll_guide_record);
        tipView.setOnClickListener(new FootballHideGuideClickListener(this));
        programGuideView = findViewById(R.id.ll_guide);
        programGuideView.setOnClickListener(new FootballProgramGuideClickListener(new ProgramGuideHolder(this)));
        // 从“我的”进入时显示投注记录入口和它的提示
        View recordButton = findViewById(R.id.btn_betRecord);
        recordButton.setOnClickListener(this);
        // The extra defaults to false, so without it both the record button and its tip are
        // hidden.
        if (!getIntent().getBooleanExtra("show_record", false)) {
            recordButton.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
        }
        // 三页
        final Football_Match_Fragment footballFragment = new Football_Match_Fragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(footballFragment);
        fragments.add(new Basketball_Match_Fragment());
        fragments.add(new Program_Match_Fragment());
        // The callback captures this footballFragment instance, so a confirmed filter reloads
        // football matches only.
        matchFilterCallback = new MatchFilterCallback() {
            @Override
            public void onFilterChanged() {
                footballFragment.requestMatches();
            }
        };
        // Array order must match page order: tab i highlights and selects page i.
        tabViews = new TextView[]{(TextView) findViewById(R.id.tv_footbal), (TextView) findViewById(R.id.tv_basketball),
                (TextView) findViewById(R.id.tv_program)};
        for (TextView tab : tabViews) {
            tab.setOnClickListener(this);
        }
        viewPager = (ViewPager) findViewById(R.id.xuPanViewPager);
        // Pages are 0 football, 1 basketball and 2 program, matching the onClick cases and
        // tabViews.
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        // Called directly because onPageSelected does not fire for the initial page.
        updateTabs(0);
    }

    @Override
    public void onClick(View v) {
        // Every path through onClick reaches onClickEventExit, which pairs with this enter call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_footbal:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_basketball:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_program:
                viewPager.setCurrentItem(2);
                break;
            case R.id.ll_league:
                // 打开筛选：记下当前选中状态，取消时由 FootballRestoreSelectClickListener 恢复
                savedSelections.clear();
                for (int i = 0; i < SlipStore.bonuses.size(); i++) {
                    savedSelections.add(SlipStore.bonuses.get(i).isSelected());
                }
                leagueAdapter.notifyDataSetChanged();
                filterLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_betRecord:
                // If the user is not logged in, Login_Activity opens instead of the record list.
                Intent intent = new Intent(this, AppApplication.getInstance().isLoggedIn()
                        ? Betting_Record_Activity.class : Login_Activity.class);
                startActivity(intent);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 标题栏：选中页白底红字；联赛筛选只对足球页有效；方案页第一次显示方案引导
     */
    void updateTabs(int position) {
        for (int i = 0; i < tabViews.length; i++) {
            // Example: position 1 gives basketball a white background and rank_color text; the
            // other tabs get a transparent background with white text.
            tabViews[i].setBackgroundColor(i == position ? Color.WHITE : Color.TRANSPARENT);
            tabViews[i].setTextColor(i == position ? getResources().getColor(R.color.rank_color) : Color.WHITE);
        }
        // INVISIBLE rather than GONE keeps the entry's space in the title bar when it hides.
        findViewById(R.id.ll_league).setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        if (position != 0) {
            // Leaving the football page closes an open filter panel without confirming or
            // restoring it, so any toggles stay in SlipStore.bonuses.
            filterLayout.setVisibility(View.GONE);
        }
        // The program guide shows on page 2 only, until showProgramGuide is stored false.
        programGuideView.setVisibility(position == 2 && preferences.getBoolean("showProgramGuide", true) ? View.VISIBLE : View.GONE);
    }
}
