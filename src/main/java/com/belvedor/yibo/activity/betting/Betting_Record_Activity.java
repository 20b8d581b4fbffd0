/*
 * Paged list of the user's orders, grouped under date headers. onCreate adds a header row that
 * holds the empty hint and asks for the first page (51) with the login token and accountType. The
 * hooks layoutId, titleText, accountType and registerListeners let the real-ticket screen reuse
 * everything else. Every reply stops the loading indicators, and then parseRecords replaces or
 * appends rows depending on isRefresh. parseRecords also derives nextPage from whether a full page
 * came back.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BetRecordAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.MatchDetailBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 虚拟投注记录（下拉请求 51，上拉请求 52，类型 2，每页 10 条）
 */
public class Betting_Record_Activity extends BaseBackActivity {

    /**
     * A reply with exactly this many orders is taken to mean more may follow.
     */
    static final int PAGE_SIZE = 10;                     // 服务器每页条数

    boolean isRefresh;                                   // true 下拉刷新 false 上拉加载
    /**
     * Written only by parseRecords.
     */
    String nextPage;                                     // 下一页（最后一条订单id），空表示已全部加载
    String requestParam;                                 // 请求参数（登录 token）
    List<MatchDetailBean> recordList = new ArrayList<>();
    PullToRefreshPinnedSectionListView refreshListView;
    BetRecordAdapter recordAdapter;
    View nullView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ((TextView) findViewById(R.id.activity_title)).setText(titleText());
        requestParam = AppPreferences.getLoginToken();
        refreshListView = (PullToRefreshPinnedSectionListView) findViewById(R.id.pullToRefreshPinnedSectionListView);
        ListView listView = refreshListView.getRefreshableView();
        // 列表头占第 0 行，点击位置减一即 recordList 下标
        View header = getLayoutInflater().inflate(R.layout.view_null_list_layout2, listView, false);
        // The header is added as not selectable, so it cannot be clicked as a record.
        listView.addHeaderView(header, null, false);
        nullView = header.findViewById(R.id.lay_nullList);
        recordAdapter = new BetRecordAdapter(this, recordList);
        listView.setAdapter(recordAdapter);
        refreshListView.setPullLoadEnabled(true);
        registerListeners(listView);

        // The first load counts as a refresh, so parseRecords replaces instead of appending.
        isRefresh = true;
        sendRequest(51, requestParam, accountType());
        showLoading();
    }

    // 实票记录（Betting_Record_Real_Activity）只在布局、标题、类型和监听器上不同
    int layoutId() {
        return R.layout.activity_list_bet_record;
    }

    String titleText() {
        return "虚拟投注记录";
    }

    String accountType() {
        return "2";
    }

    void registerListeners(ListView listView) {
        listView.setOnItemClickListener(new BettingRecordItemClickListener(this));
        refreshListView.setOnRefreshListener(new BettingRecordRefreshListener(this));
        findViewById(R.id.tv_jifen).setOnClickListener(new OpenFlowsRecordListener(this));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        // Indicators are stopped before anything else, so they clear on null, error and success
        // alike.
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // An error code is handled like a network error and shows msg; the rows already loaded are
        // kept.
        if (json.optInt("code") != 0) {
            showRequestError(json.optString("msg"));
            return;
        }
        // A missing resp gives null, which parseRecords treats as an empty page.
        parseRecords(json.optJSONArray("resp"));
    }

    @Override
    protected void showRequestError(String errorMessage) {
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showRequestError(errorMessage);
    }

    /**
     * 订单按下单日期分组：日期标题行 count 为 1；记录行 oddsHome 时间、oddsDraw 玩法、oddsAway 金额、
     * handicap 奖金、score 状态文字、summary 订单id
     */
    void parseRecords(JSONArray resp) {
        if (isRefresh) {
            recordList.clear();
        }
        // Header rows and records both keep the date in homeTeam, so a page that starts on the
        // same day as the previous page's last row adds no second header.
        String lastDate = recordList.isEmpty() ? null : recordList.get(recordList.size() - 1).getHomeTeam();
        for (int i = 0; resp != null && i < resp.length(); i++) {
            JSONObject order = resp.optJSONObject(i);
            String createdAt = order.optString("created_at");
            // Takes the first 10 characters as the date part of created_at; shorter strings are
            // used whole.
            String date = createdAt.length() >= 10 ? createdAt.substring(0, 10) : createdAt;
            if (!date.equals(lastDate)) {
                MatchDetailBean header = new MatchDetailBean();
                // count 1 marks a header row; record rows keep the default count.
                header.setCount(1);
                header.setHomeTeam(date);
                recordList.add(header);
                lastDate = date;
            }
            MatchDetailBean record = new MatchDetailBean();
            record.setHomeTeam(date);
            // Characters 11 to 15 give the time part; strings shorter than 16 characters are used
            // whole.
            record.setOddsHome(createdAt.length() >= 16 ? createdAt.substring(11, 16) : createdAt);
            record.setOddsDraw(order.optString("title"));
            record.setOddsAway(order.optString("amount"));
            record.setHandicap(order.optString("bonus"));
            record.setStatus(order.optInt("status"));
            record.setScore(order.optString("status_desc"));
            record.setSummary(order.optString("order_id"));
            recordList.add(record);
        }
        // 不足一页说明已全部加载
        nextPage = resp != null && resp.length() == PAGE_SIZE ? resp.optJSONObject(resp.length() - 1).optString("order_id") : "";
        recordAdapter.notifyDataSetChanged();
        // The empty hint sits inside the list header, so it is shown or hidden here instead of
        // replacing the list.
        nullView.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
