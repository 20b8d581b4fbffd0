package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.ItemConfig;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 赛季赛事预测（extra season_id, season_name）；下拉请求 9，上拉请求 10
 */
public class SeasonMatch_Forecast_Activity extends BaseBackActivity {

    String seasonId;                                     // 当前赛季
    String lastDate;                                     // 已加载的最早日期
    int loadMode;                                        // 0 下拉刷新 1 上拉加载
    PullToRefreshListView refreshListView;
    ListView listView;
    TextView seasonNameText;                             // 赛季名称
    View arrowView;                                      // 赛季选择箭头
    PopupWindow seasonPopup;                             // 赛季选择
    List<ItemConfig> seasonList = new ArrayList<>();     // 可选赛季：title 为id，subtitle 为名称
    BaseAdapter seasonAdapter;
    int selectedIndex;                                   // 选中的赛季

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_forecast);
        seasonId = getIntent().getStringExtra("season_id");
    }

    /**
     * 开始刷新时更新刷新时间
     */
    void onRefreshStart() {
        refreshListView.setLastUpdatedLabel(DateUtils.shortDateFormat.format(new Date()));
    }
}
