/*
 * Real-ticket betting record screen: it supplies the real-ticket layout, title and account type
 * "1" to the hooks of Betting_Record_Activity, and attaches the real-ticket item-click and refresh
 * listeners.
 */
package com.belvedor.yibo.activity.betting;

import android.widget.ListView;

import com.belvedor.yibo.R;

/**
 * 实票投注记录（下拉请求 51，上拉请求 52，类型 1，每页 10 条）
 */
public class Betting_Record_Real_Activity extends Betting_Record_Activity {

    @Override
    int layoutId() {
        return R.layout.activity_list_bet_record_real;
    }

    @Override
    String titleText() {
        return "投注记录";
    }

    @Override
    String accountType() {
        return "1";
    }

    @Override
    void registerListeners(ListView listView) {
        listView.setOnItemClickListener(new BettingRecordRealItemClickListener(this));
        // refreshListView is inherited; it is set here so that pull gestures reach the real-ticket
        // refresh listener.
        refreshListView.setOnRefreshListener(new BettingRecordRealRefreshListener(this));
    }
}
