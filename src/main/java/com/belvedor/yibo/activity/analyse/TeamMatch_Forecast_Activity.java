/*
 * Shows the selection match list for one team. team_id is read before super.onCreate, because the
 * base onCreate registers this listener and starts the first refresh. The title comes from
 * team_name, and loadMode decides whether a reply replaces the list or is appended.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;

/**
 * 球队赛事预测（extra team_id, team_name）；下拉请求 13，上拉请求 14
 */
public class TeamMatch_Forecast_Activity extends SelectionMatch_Activity {

    String teamId;                       // 球队id
    /**
     * Defaults to 0, meaning replace.
     */
    int loadMode;                        // 0 下拉刷新 1 上拉加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        teamId = getIntent().getStringExtra("team_id");
        super.onCreate(savedInstanceState);
    }

    @Override
    String titleText() {
        return getIntent().getStringExtra("team_name");
    }

    @Override
    void registerListeners() {
        refreshListView.setOnRefreshListener(new TeamMatchRefreshListener(this));
    }

    @Override
    boolean isRefreshFromTop() {
        return loadMode == 0;
    }
}
