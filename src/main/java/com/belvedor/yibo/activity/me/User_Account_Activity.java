/*
 * Shows the user's account flows grouped by day, with the cash balance above them. onCreate sends
 * the first page request (87) and raises accountInfoPending. Every response arrives in
 * showJsonNullError. There it either sets the balance, recognised by api_name, or fills the
 * day-grouped list. The first flow response clears the flag and sends the balance request, so the
 * two requests go out one after the other. isRefresh decides whether a flow response replaces
 * flows or extends it, and nextPageId carries the paging position.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.UserAccountFlowAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.UserAccountFlowsBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * User_Account_Activity
 * 
 * 账户明细页（87 分页，按天分组）
 */
public class User_Account_Activity extends BaseBackActivity {

    PullToRefreshPinnedSectionListView refreshListView;   //账户流水列表
    String nextPageId = "";                           //下一页的起始日期，空表示已全部加载
    boolean isRefresh;                                //true 下拉刷新，false 上拉加载

    ArrayList<UserAccountFlowsBean> flows = new ArrayList<UserAccountFlowsBean>();   //按天分组的流水：type 1 为日期头，0 为一条流水
    UserAccountFlowAdapter adapter;
    TextView balanceView;                             //现金余额
    boolean accountInfoPending;                       //流水返回后再取余额（连着发的请求会被请求队列丢掉）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_account);
        ((TextView) findViewById(R.id.activity_title)).setText("账户明细");
        balanceView = (TextView) findViewById(R.id.tv_balance);
        refreshListView = (PullToRefreshPinnedSectionListView) findViewById(R.id.listView);
        refreshListView.setPullLoadEnabled(true);
        adapter = new UserAccountFlowAdapter(this, flows);
        ListView listView = refreshListView.getRefreshableView();
        listView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(new UserAccountRefreshListener(this));
        // Marks the first load as a refresh so its response clears flows before filling it.
        isRefresh = true;
        requestData(87, "");
        // Only raises the flag; the balance request itself is sent from showJsonNullError once the
        // flow response arrives.
        loadAccountInfo();
    }

    /**
     * 下拉刷新时同时刷新账户信息（余额）
     */
    void loadAccountInfo() {
        accountInfoPending = true;
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Both indicators are stopped before any check, so a null or failed response still ends a
        // pull-down or pull-up gesture.
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONArray resp = json.getJSONArray("resp");
            // The balance response is recognised by api_name and returns before the pending check
            // and the list code, so it never touches flows.
            if ("get_account_and_red_balance".equals(json.optString("api_name"))) {
                balanceView.setText(resp.getJSONObject(0).getJSONObject("account_info").getString("balancestr") + "元");
                return;
            }
            // The flag is cleared before sending, so only the first flow response after
            // loadAccountInfo triggers the balance request.
            if (accountInfoPending) {
                accountInfoPending = false;
                requestData(-119, AppPreferences.getLoginToken());
            }
            // A refresh replaces the list; a load-more response is appended after the existing
            // items.
            if (isRefresh) {
                flows.clear();
            }
            // resp：[{day, flows:[{flow_id, type, memo, amount, balance, create_time, order_id?}]}]，每页若干天
            for (int i = 0; i < resp.length(); i++) {
                JSONObject day = resp.getJSONObject(i);
                // Each day becomes one header item (type 1) followed by its rows (type 0), so the
                // adapter receives headers and rows interleaved in this order.
                UserAccountFlowsBean head = new UserAccountFlowsBean();
                head.setType(1);
                head.setTime(day.getString("day"));
                flows.add(head);
                JSONArray rows = day.getJSONArray("flows");
                for (int j = 0; j < rows.length(); j++) {
                    JSONObject row = rows.getJSONObject(j);
                    UserAccountFlowsBean flow = new UserAccountFlowsBean();
                    flow.setType(0);
                    flow.setTitle(row.getString("memo"));
                    flow.setTime(row.getString("create_time"));
                    flow.setRemark(row.getString("amount"));
                    flow.setAmount(row.getString("amount"));
                    // Balance is optional per row; without it the text is empty rather than a bare
                    // prefix.
                    flow.setBalance(row.has("balance") ? "余额 " + row.getString("balance") : "");
                    flow.setOrderNo(row.optString("order_id"));
                    flow.setStatus(row.getString("type"));
                    flows.add(flow);
                }
                // Ends up as the last day of this page, which is where the next page starts.
                // Example: days D1, D2, D3 leave nextPageId = D3.
                nextPageId = day.getString("day");
            }
            // 不足一页（3 天）说明已到最早的流水
            if (resp.length() < 3) {
                nextPageId = "";
            }
            adapter.notifyDataSetChanged();
            // The empty-state image shows only when the list holds no headers or rows, including
            // after a refresh that returned no days.
            findViewById(R.id.iv_noData).setVisibility(flows.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
