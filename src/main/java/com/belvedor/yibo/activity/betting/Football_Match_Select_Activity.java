package com.belvedor.yibo.activity.betting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.SeasonAdapter2;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.views.caiqr_view.GoldBoxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞彩足球选择赛事（虚拟投注）。联赛筛选：SlipStore.bonuses，确认后通过 matchFilterCallback 重新请求赛事
 */
public class Football_Match_Select_Activity extends BaseFragmentActivity {

    SharedPreferences.Editor editor;                    // 引导、金币箱是否显示
    View filterLayout;                                  // 联赛筛选
    SeasonAdapter2 leagueAdapter;                       // 联赛
    List<Boolean> savedSelections = new ArrayList<>();  // 打开筛选时的选中状态，取消时恢复
    MatchFilterCallback matchFilterCallback;            // 联赛筛选变化
    LinearLayout guideLayout;                           // 全屏引导
    Button guideButton;                                 // 引导下一步
    int guideStep;                                      // 0 第一页 1 第二页
    View tipView;                                       // 投注记录引导
    View programGuideView;                              // 方案引导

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
        final Football_Match_Select_Activity activity;

        ProgramGuideHolder(Football_Match_Select_Activity activity) {
            this.activity = activity;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_match);
        editor = getSharedPreferences("boolean_flag", MODE_PRIVATE).edit();
        GoldBoxView goldBox = (GoldBoxView) findViewById(R.id.goldBoxView);
        goldBox.setOnClickListener(new FootballGoldBoxClickListener(this, goldBox));
        filterLayout = findViewById(R.id.ll_filter);
        leagueAdapter = new SeasonAdapter2(this, SlipStore.bonuses);
        ((GridView) findViewById(R.id.gridViewSeason)).setAdapter(leagueAdapter);
        findViewById(R.id.btn_All).setOnClickListener(new FootballSelectAllClickListener(this));
        findViewById(R.id.btn_Five).setOnClickListener(new FootballToggleSelectClickListener(this));
        findViewById(R.id.btn_footballFilterClear).setOnClickListener(new FootballClearSelectClickListener(this));
        findViewById(R.id.btn_footballFilterSure).setOnClickListener(new FootballConfirmSelectClickListener(this));
        guideLayout = (LinearLayout) findViewById(R.id.ll_guide_full);
        guideButton = (Button) findViewById(R.id.btn_nextGuide);
        guideButton.setOnClickListener(new FootballGuideClickListener(this));
        tipView = findViewById(R.id.ll_guide_record);
        tipView.setOnClickListener(new FootballHideGuideClickListener(this));
    }
}
