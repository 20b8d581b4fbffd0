/*
 * Shows one real-ticket order and lets the user pay for it, cancel it or open its programme list.
 * The pull-to-refresh view reloads the order on every resume. Replies come back to
 * showJsonNullError, which tells them apart by api_name. A cancel reply triggers a fresh order
 * request (50). An order reply refreshes the id and pay fields, fills the content view through
 * showOrder, and shows the pay and cancel buttons only while the order is unpaid. Pay, cancel and
 * the programme link all read orderId at tap time, so they use whatever the latest loaded order
 * set.
 */
package com.belvedor.yibo.activity.betting;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshScrollView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 实票订单详情（extra orderId，或 programme_id 作 orderCode；请求 50 / -129，取消 -127，支付结果见 OrderPayResultHandler）
 */
public class Order_Detail_Real_Activity extends BaseBackActivity {

    /**
     * Only this status value shows the pay and cancel buttons; every other status hides both.
     */
    static final int STATUS_UNPAID = 0;   // 待支付

    String orderId;                 // 订单id
    String orderCode;               // 订单号（无 orderId 时使用）
    String payOrderNo;              // 支付单号
    String payAmount;               // 支付金额
    String payType;                 // 支付方式
    OrderPayResultHandler payHandler = new OrderPayResultHandler(this);
    PullToRefreshScrollView refreshScrollView;
    /**
     * Holds every detail view and both buttons; it is inflated once in onCreate, and showOrder
     * rewrites its contents on each load.
     */
    View content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_order_detail);
        ((TextView) findViewById(R.id.activity_title)).setText("订单详情");
        // Either extra may be missing. A loaded order overwrites orderId, so later taps use the
        // server's order_id even when the page was opened with only programme_id.
        orderId = getIntent().getStringExtra("orderId");
        orderCode = getIntent().getStringExtra("programme_id");
        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
        // The scroll view is passed as parent only to build layout params; with attachToRoot false
        // the view is not attached there, so the addView below adds it exactly once.
        content = LayoutInflater.from(this).inflate(R.layout.activity_football_order_detail_content_real, refreshScrollView.getRefreshableView(), false);
        refreshScrollView.getRefreshableView().addView(content);
        refreshScrollView.setOnRefreshListener(new OrderDetailRealRefreshListener(this));

        content.findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fromPage "orderDetail" tells the pay screen it was opened from this page.
                Intent intent = new Intent(Order_Detail_Real_Activity.this, Pay_Real_Ticket_Activity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("fromPage", "orderDetail");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        content.findViewById(R.id.btn_cancelPay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelDialog();
            }
        });
        content.findViewById(R.id.tv_ticketDetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Order_Detail_Real_Activity.this, Order_Program_List_Activity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页（如支付后）都重新读取订单
        refreshScrollView.doPullRefreshing(false, 0);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        // The loading dialog and the pull-refresh spinner are stopped before any checks, so they
        // end even for error, null or empty replies.
        dismissLoading();
        refreshScrollView.onRefreshComplete();
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // A non-zero code shows the server's msg and leaves the page as it was.
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        JSONArray resp = json.optJSONArray("resp");
        // Only the first element of resp is used; a missing or empty array leaves the page
        // unchanged.
        JSONObject order = resp == null ? null : resp.optJSONObject(0);
        if (order == null) {
            return;
        }
        // A successful cancel reply is not drawn. Instead the order is requested again with
        // request 50, so the page shows its new status and hides the buttons.
        if ("sportbet_set_cancel_order".equals(json.optString("api_name"))) {
            AppUtils.showToast("订单已取消");
            sendRequest(50, orderId, AppPreferences.getLoginToken());
            return;
        }
        // These fields are refreshed from every order reply, replacing whatever was set before.
        orderId = order.optString("order_id");
        payOrderNo = order.optString("pay_order_no");
        payAmount = order.optString("amount");
        payType = order.optString("pay_type");
        showOrder(content, order);
        // For example, status 0 shows both buttons; a paid or cancelled order with another status
        // hides both.
        boolean unpaid = order.optInt("status") == STATUS_UNPAID;
        content.findViewById(R.id.btn_pay).setVisibility(unpaid ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.btn_cancelPay).setVisibility(unpaid ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showRequestError(String errorMessage) {
        dismissLoading();
        refreshScrollView.onRefreshComplete();
        super.showRequestError(errorMessage);
    }

    /**
     * 取消订单前确认，取消按钮只关闭对话框
     */
    void showCancelDialog() {
        // Inflated with no parent because it is placed into the dialog window after show().
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_circledelete, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        ((TextView) view.findViewById(R.id.tv_delete)).setText("确认取消这个订单？");
        ((Button) view.findViewById(R.id.cancel_button)).setOnClickListener(new DialogDismissListener(this, dialog));
        Button confirm = (Button) view.findViewById(R.id.delete_button);
        confirm.setText("取消订单");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // orderId is read when the button is tapped, so the id set by the most recent load
                // is the one cancelled.
                sendRequest(-127, orderId);
            }
        });
        dialog.show();
        // Content is set after show(); set earlier, it would be replaced when the AlertDialog
        // installs its own layout while showing.
        dialog.getWindow().setContentView(view);
    }

    /**
     * 订单信息和所选比赛（实票与虚拟订单详情共用）
     */
    static void showOrder(View content, JSONObject order) {
        ((TextView) content.findViewById(R.id.tv_order)).setText(order.optString("title"));
        ((TextView) content.findViewById(R.id.tv_orderStatus)).setText(order.optString("status_desc"));
        ((TextView) content.findViewById(R.id.tv_orderId)).setText("订单号 " + order.optString("order_id"));
        ((TextView) content.findViewById(R.id.tv_createTime)).setText("下单时间 " + order.optString("created_at"));
        ((TextView) content.findViewById(R.id.tv_totalMoney)).setText("金额 " + order.optString("amount") + "元");
        ((TextView) content.findViewById(R.id.tv_programNum)).setText(order.optString("chuanguan_desc") + "  "
                + order.optLong("bet_count") + "注 × " + order.optInt("multiple") + "倍");
        ((TextView) content.findViewById(R.id.tv_highestbonus)).setText("奖金范围 " + order.optString("bonus_min")
                + " ~ " + order.optString("bonus_max") + "元");
        ((TextView) content.findViewById(R.id.tv_bonus)).setText("中奖 " + order.optString("bonus") + "元");
        // Lists only the parts actually used. For example, paid_balance 10 with paid_red 0 gives
        // "余额支付 10元" after trim; if both are zero the row is empty.
        String payText = "";
        // optDouble with default 0 treats a missing or non-numeric value as not paid, while
        // optString keeps the server's own number format in the text.
        if (order.optDouble("paid_balance", 0) > 0) {
            payText += "余额支付 " + order.optString("paid_balance") + "元  ";
        }
        if (order.optDouble("paid_red", 0) > 0) {
            payText += "红包抵扣 " + order.optString("paid_red") + "元";
        }
        ((TextView) content.findViewById(R.id.tv_payStyle)).setText(payText.trim());

        LinearLayout group = (LinearLayout) content.findViewById(R.id.ll_matchGroup);
        // Rows are rebuilt on every call, so a refresh replaces the matches instead of adding
        // duplicates.
        group.removeAllViews();
        JSONArray matches = order.optJSONArray("matches");
        // The null check in the loop condition lets an order without matches leave the group
        // empty.
        for (int i = 0; matches != null && i < matches.length(); i++) {
            JSONObject m = matches.optJSONObject(i);
            StringBuilder picks = new StringBuilder();
            JSONArray p = m.optJSONArray("picks");
            for (int j = 0; p != null && j < p.length(); j++) {
                JSONObject pick = p.optJSONObject(j);
                // Picks are joined with two spaces and none before the first; hit "1" appends （中）.
                // For example: "A 1.85（中）  B 3.20".
                picks.append(j > 0 ? "  " : "").append(pick.optString("label")).append(" ").append(pick.optString("odds"))
                        .append("1".equals(pick.optString("hit")) ? "（中）" : "");
            }
            TextView row = new TextView(content.getContext());
            row.setPadding(0, AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8));
            row.setTextSize(14);
            row.setTextColor(0xff333333);
            // The score is appended only when non-empty, so an unplayed match has no trailing
            // space; the picks go on a second line.
            row.setText(m.optString("match_sn") + "  " + m.optString("host_name") + " VS " + m.optString("away_name")
                    + (m.optString("score").isEmpty() ? "" : " " + m.optString("score")) + "\n" + picks);
            group.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
