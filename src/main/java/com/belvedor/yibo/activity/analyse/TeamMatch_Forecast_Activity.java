package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.Date;

/**
 * 球队赛事预测（extra team_id, team_name）；下拉请求 13，上拉请求 14
 */
public class TeamMatch_Forecast_Activity extends BaseBackActivity {

    String teamId;                       // 球队id
    String lastDate;                     // 已加载的最早日期
    int loadMode;                        // 0 下拉刷新 1 上拉加载
    PullToRefreshListView refreshListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_forecast);
        teamId = getIntent().getStringExtra("team_id");
    }

    /**
     * 开始刷新时更新刷新时间
     */
    void onRefreshStart() {
        refreshListView.setLastUpdatedLabel(DateUtils.shortDateFormat.format(new Date()));
    }
}
