/*
 * Lists the points account's flows grouped by day in a pinned-section list. onCreate wires the
 * adapter and FlowsRecordRefreshListener, then starts a pull refresh. Every reply comes back
 * through showJsonNullError, which rebuilds or extends the shared flows list. Each day adds a
 * header bean followed by its flow rows. nextPage keeps the cursor for the next pull-up.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.FlowsRecordAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.DetailBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分（虚拟账户）流水（下拉请求 57，上拉请求 58 按 last_day 翻页，每页 3 天）
 */
public class Flows_Record_Activity extends BaseBackActivity {

    /**
     * Only a full page of exactly this many days means more may follow; a shorter page ends
     * paging.
     */
    static final int PAGE_DAYS = 3;                      // 服务器每页天数

    boolean isRefresh;                                   // true 下拉刷新 false 上拉加载
    String nextPage;                                     // 下一页（已读到的最早一天），空表示已全部加载
    String requestParam;                                 // 请求参数（登录 token）
    PullToRefreshPinnedSectionListView refreshListView;
    List<DetailBean> flows = new ArrayList<>();
    FlowsRecordAdapter flowsAdapter;
    View nullView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_flows_record);
        ((TextView) findViewById(R.id.activity_title)).setText("积分明细");
        requestParam = AppPreferences.getLoginToken();
        refreshListView = (PullToRefreshPinnedSectionListView) findViewById(R.id.pullToRefreshPinnedSectionListView);
        ListView listView = refreshListView.getRefreshableView();
        flowsAdapter = new FlowsRecordAdapter(this, flows);
        listView.setAdapter(flowsAdapter);
        refreshListView.setPullLoadEnabled(true);
        refreshListView.setOnRefreshListener(new FlowsRecordRefreshListener(this));
        nullView = findViewById(R.id.ll_noFlow);
        // The first load is started as a pull-down refresh, so its data also arrives through
        // showJsonNullError.
        refreshListView.doPullRefreshing(false, 0);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        // Loading and the refresh indicator stop before any check, so they close even on a null
        // reply or a non-zero code.
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        // Pull-down replaces the list and pull-up appends to it, so clearing only here keeps the
        // earlier pages.
        if (isRefresh) {
            flows.clear();
        }
        // resp：每天一项 {day, flows:[{type, memo, amount, create_time}]}；日期行 position 为 1
        JSONArray days = json.optJSONArray("resp");
        for (int i = 0; days != null && i < days.length(); i++) {
            JSONObject day = days.optJSONObject(i);
            DetailBean header = new DetailBean();
            // Position 1 marks a day header for the adapter; row beans are never given a position
            // here.
            header.setPosition(1);
            header.setTitle(day.optString("day"));
            flows.add(header);
            JSONArray rows = day.optJSONArray("flows");
            for (int j = 0; rows != null && j < rows.length(); j++) {
                JSONObject f = rows.optJSONObject(j);
                String createTime = f.optString("create_time");
                DetailBean flow = new DetailBean();
                // For a create_time like "yyyy-MM-dd HH:mm:ss", characters 11 to 15 are the HH:mm
                // part. A shorter string is shown whole, which avoids an out-of-range substring.
                flow.setAuthor(createTime.length() >= 16 ? createTime.substring(11, 16) : createTime);
                flow.setImage(f.optString("memo"));
                // Bean fields are reused: url holds the amount, image and source both hold the
                // memo, and date holds the full create_time.
                flow.setUrl(f.optString("amount"));
                flow.setSource(f.optString("memo"));
                flow.setDate(createTime);
                flows.add(flow);
            }
        }
        // Example: if three days are returned, the last day's "day" value becomes the cursor for
        // the next pull-up. Two days, or none, set nextPage to "", meaning everything is loaded.
        nextPage = days != null && days.length() == PAGE_DAYS ? days.optJSONObject(days.length() - 1).optString("day") : "";
        flowsAdapter.notifyDataSetChanged();
        nullView.setVisibility(flows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showRequestError(String errorMessage) {
        // This does the same cleanup as the JSON path, so a failed request does not leave the
        // indicator spinning.
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showRequestError(errorMessage);
    }
}
