package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.Date;

/**
 * 精选赛事；下拉请求 3，上拉请求 4
 */
public class SelectionMatch_Activity extends BaseBackActivity {

    boolean refreshFromTop;              // true 下拉刷新 false 上拉加载
    String lastDate;                     // 已加载的最早日期
    PullToRefreshListView refreshListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_match);
    }

    /**
     * 开始刷新时更新刷新时间
     */
    void onRefreshStart() {
        refreshListView.setLastUpdatedLabel(DateUtils.shortDateFormat.format(new Date()));
    }
}
