/*
 * Shows one virtual order's detail inside a pull-to-refresh scroll view. onCreate inflates the
 * content view, wires OrderDetailRefreshListener and the upload listener, and starts a pull
 * refresh. The reply arrives in showJsonNullError, which takes the first element of resp and
 * renders it with Order_Detail_Real_Activity.showOrder. It also stores active_open_info as a
 * string and rebuilds the web buttons.
 */
package com.belvedor.yibo.activity.betting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshScrollView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单详情（虚拟订单；extra orderId；请求 50）。buttons 每项一个网页按钮，另有上传彩票照片
 */
public class Order_Detail_Activity extends BaseBackActivity {

    String orderId;                 // 订单id
    String activeOpenInfo;          // 晒单活动信息
    PullToRefreshScrollView refreshScrollView;
    View content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_order_detail);
        ((TextView) findViewById(R.id.activity_title)).setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        // Inflated with attachToRoot false so layout params come from the scroll view's child; it
        // is then added once, explicitly.
        content = LayoutInflater.from(this).inflate(R.layout.activity_football_order_detail_content, refreshScrollView.getRefreshableView(), false);
        refreshScrollView.getRefreshableView().addView(content);
        refreshScrollView.setOnRefreshListener(new OrderDetailRefreshListener(this));
        // tv_upload is looked up in content rather than the activity layout, because it lives in
        // the inflated view.
        content.findViewById(R.id.tv_upload).setOnClickListener(new OrderDetailUploadClickListener(this));
        refreshScrollView.doPullRefreshing(false, 0);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        // The refresh indicator ends before any check, so null or error replies still stop it.
        dismissLoading();
        refreshScrollView.onRefreshComplete();
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        JSONArray resp = json.optJSONArray("resp");
        // Only the first order in resp is shown; a missing or empty array leaves the previous
        // content unchanged.
        JSONObject order = resp == null ? null : resp.optJSONObject(0);
        if (order == null) {
            return;
        }
        Order_Detail_Real_Activity.showOrder(content, order);
        JSONObject active = order.optJSONObject("active_open_info");
        // Holds "" when the order has no active_open_info object, otherwise its JSON text.
        activeOpenInfo = active == null ? "" : active.toString();

        // 网页按钮：title, url, share_url, is_login, describe
        LinearLayout buttons = (LinearLayout) content.findViewById(R.id.ll_btns);
        // Cleared first, so each refresh replaces the buttons instead of adding another set.
        buttons.removeAllViews();
        JSONArray array = order.optJSONArray("buttons");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject b = array.optJSONObject(i);
            TextView button = new TextView(this);
            button.setText(b.optString("title"));
            button.setTextSize(16);
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(0xffe33a38);
            // 12 dp of padding on every side, converted to pixels for the screen density.
            button.setPadding(AppUtils.dpToPx(12), AppUtils.dpToPx(12), AppUtils.dpToPx(12), AppUtils.dpToPx(12));
            // Each listener keeps its own button's url, share_url, is_login, title and describe;
            // is_login is read as an int and is 0 when absent.
            button.setOnClickListener(new OrderDetailWebClickListener(this, b.optString("url"), b.optString("share_url"),
                    b.optInt("is_login"), b.optString("title"), b.optString("describe")));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // An 8 dp gap above each button; the buttons fill the width.
            params.topMargin = AppUtils.dpToPx(8);
            buttons.addView(button, params);
        }
    }

    @Override
    protected void showRequestError(String errorMessage) {
        dismissLoading();
        refreshScrollView.onRefreshComplete();
        super.showRequestError(errorMessage);
    }
}
