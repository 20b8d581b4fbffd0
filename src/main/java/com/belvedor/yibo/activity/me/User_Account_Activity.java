package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;

/**
 * User_Account_Activity
 * 
 * 账户明细页（87 分页，按天分组）
 */
public class User_Account_Activity extends BaseBackActivity {

    PullToRefreshPinnedSectionListView refreshListView;   //账户流水列表
    String nextPageId = "";                           //下一页的起始日期，空表示已全部加载
    boolean isRefresh;                                //true 下拉刷新，false 上拉加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_account);
    }

    /**
     * 下拉刷新时同时刷新账户信息（余额）
     */
    void loadAccountInfo() {
        // 账户信息的请求和显示随账户明细任务接入
    }
}
