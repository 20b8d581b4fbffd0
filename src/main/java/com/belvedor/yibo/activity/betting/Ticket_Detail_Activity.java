/*
 * Shows the ticket-issuing details of one scheme as a pull-to-refresh list. onCreate binds the
 * adapter to the shared `tickets` list and starts a refresh at once, which runs through
 * TicketDetailRefreshListener. The reply arrives in showJsonNullError. That method always ends the
 * refresh indicator, then rebuilds `tickets` in place, but only for a successful reply. Failed
 * requests only end the indicator.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.TicketDetailAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.ArticleBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 方案的出票明细（extra programme_id；请求 -107）
 */
public class Ticket_Detail_Activity extends BaseBackActivity {

    String requestParam;            // 方案id
    /**
     * The adapter keeps this same list instance. Refill it in place, never reassign it, or the
     * adapter stops seeing new rows.
     */
    List<ArticleBean> tickets = new ArrayList<>();
    TicketDetailAdapter ticketAdapter;
    PullToRefreshListView refreshListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_detail);
        ((TextView) findViewById(R.id.activity_title)).setText("出票明细");
        // getStringExtra gives null when the caller passed no "programme_id".
        requestParam = getIntent().getStringExtra("programme_id");
        refreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        ticketAdapter = new TicketDetailAdapter(this, tickets);
        refreshListView.getRefreshableView().setAdapter(ticketAdapter);
        refreshListView.setOnRefreshListener(new TicketDetailRefreshListener(this));
        // Starts a refresh when the page opens, so the first load goes through the same listener
        // path as a user pull.
        refreshListView.doPullRefreshing(false, 0);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        // Loading and the refresh header are stopped before any branch, so a null or failed reply
        // never leaves the spinner running.
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // On a non-zero code, only the server's msg is shown and the previous rows stay on screen.
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        // The list is cleared only after the reply is known to be good.
        tickets.clear();
        JSONArray resp = json.optJSONArray("resp");
        // A missing "resp" array leaves an empty list and an empty screen.
        for (int i = 0; resp != null && i < resp.length(); i++) {
            JSONObject t = resp.optJSONObject(i);
            ArticleBean ticket = new ArticleBean();
            ticket.setTitle(t.optString("ticket_id"));
            ticket.setContent(t.optString("content"));
            // Builds the subtitle line. For example, title "A", multiple 2 and odds "1.85" give "A
            // 2倍  赔率1.85".
            ticket.setAuthor(t.optString("title") + "  " + t.optInt("multiple") + "倍  赔率" + t.optString("odds"));
            // The win amount is added only when bonus parses above 0. For example, status_desc
            // "已中奖" with bonus "12.5" gives "已中奖 中12.5元", while a missing or zero bonus leaves
            // status_desc alone.
            ticket.setLink(t.optString("status_desc") + (t.optDouble("bonus", 0) > 0 ? " 中" + t.optString("bonus") + "元" : ""));
            ticket.setStatus(t.optInt("status"));
            tickets.add(ticket);
        }
        ticketAdapter.notifyDataSetChanged();
    }

    @Override
    protected void showRequestError(String errorMessage) {
        // A network failure also has to stop the refresh header, because the pull started in
        // onCreate is still running.
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showRequestError(errorMessage);
    }
}
