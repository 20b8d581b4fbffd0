/*
 * Lists the orders that took part in the bonus activity. onCreate wires the adapter and
 * FootballAddBonusRefreshListener and starts a pull refresh. The reply arrives in
 * showJsonNullError, which replaces the whole bonuses list with beans built from resp and toggles
 * the empty view. There is no paging: each response rebuilds the list.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.AddBonusAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.ShareInfoBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 参与加奖（晒单）活动的订单（请求 54），点一行看订单详情
 */
public class Football_AddBonus_Record_Activity extends BaseBackActivity {

    String requestParam;            // 请求参数（登录 token）
    List<ShareInfoBean> bonuses = new ArrayList<>();
    AddBonusAdapter bonusAdapter;
    PullToRefreshListView refreshListView;
    View nullView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bonus_record);
        ((TextView) findViewById(R.id.activity_title)).setText("加奖记录");
        requestParam = AppPreferences.getLoginToken();
        refreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        bonusAdapter = new AddBonusAdapter(this, bonuses);
        refreshListView.getRefreshableView().setAdapter(bonusAdapter);
        refreshListView.setOnRefreshListener(new FootballAddBonusRefreshListener(this));
        nullView = findViewById(R.id.lay_nullList);
        refreshListView.doPullRefreshing(false, 0);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        // Loading and the refresh indicator stop before any check, so a null or failed reply still
        // ends the refresh.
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
        // Cleared on every successful reply, because a response is treated as the complete list
        // and never appended.
        bonuses.clear();
        JSONArray resp = json.optJSONArray("resp");
        for (int i = 0; resp != null && i < resp.length(); i++) {
            JSONObject o = resp.optJSONObject(i);
            ShareInfoBean bonus = new ShareInfoBean();
            // Missing keys become "" through optString, so a bean is still added for a partial
            // object.
            bonus.setOrderId(o.optString("order_id"));
            bonus.setDate(o.optString("date"));
            bonus.setName(o.optString("name"));
            bonus.setStatus(o.optString("status"));
            bonuses.add(bonus);
        }
        bonusAdapter.notifyDataSetChanged();
        // The empty view shows when resp is missing or has no items.
        nullView.setVisibility(bonuses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showRequestError(String errorMessage) {
        // The error path repeats the JSON path's cleanup.
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showRequestError(errorMessage);
    }
}
