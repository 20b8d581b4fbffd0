package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.SeasonAdapter2;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.app_base.SlipStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞彩足球选择赛事（实票投注）。联赛筛选同 Football_Match_Select_Activity
 */
public class Lottery_Match_Select_Activity extends BaseFragmentActivity {

    View filterLayout;                                  // 联赛筛选
    SeasonAdapter2 leagueAdapter;                       // 联赛
    List<Boolean> savedSelections = new ArrayList<>();  // 打开筛选时的选中状态，取消时恢复
    Football_Match_Select_Activity.MatchFilterCallback matchFilterCallback; // 联赛筛选变化

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_match);
        leagueAdapter = new SeasonAdapter2(this, SlipStore.bonuses);
    }
}
