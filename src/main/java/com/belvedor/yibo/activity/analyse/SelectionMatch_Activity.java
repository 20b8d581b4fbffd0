/*
 * Base screen for paged, date-grouped match lists. onCreate builds the pull-to-refresh list and
 * then calls three overridable hooks, titleText, registerListeners and isRefreshFromTop.
 * Subclasses change only these hooks. After that it starts a pull refresh. Each reply goes through
 * showJsonNullError: a top refresh replaces the list, a bottom load appends to it, and addGroups
 * flattens each date group into a header row followed by its matches.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.MatchListAdapter2;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 精选赛事；下拉请求 3，上拉请求 4（球队、赛季的预测和热门、直播赛事也用它，只换标题、请求和监听器）
 */
public class SelectionMatch_Activity extends BaseBackActivity {

    /**
     * Read only by the base isRefreshFromTop; subclasses that override it ignore this field.
     */
    boolean refreshFromTop = true;       // true 下拉刷新 false 上拉加载
    /**
     * Updated by addGroups on each reply; it keeps its old value when a reply has no groups,
     * including an empty top refresh.
     */
    String lastDate;                     // 已加载的最早日期
    PullToRefreshListView refreshListView;
    View emptyLayout;                    // 没有精选时的提示
    List<JC_Result_Bean> matches = new ArrayList<>();
    MatchListAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_forecast);
        ((TextView) findViewById(R.id.tv_title)).setText(titleText());
        emptyLayout = findViewById(R.id.lay_nullList);
        refreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        refreshListView.setScrollLoadEnabled(true);
        adapter = new MatchListAdapter2(this, matches, null, true, 0);
        refreshListView.getRefreshableView().setAdapter(adapter);
        // Called after refreshListView and emptyLayout are assigned, so overrides may use both.
        registerListeners();
        refreshListView.doPullRefreshing(true, 100);
    }

    String titleText() {
        return "精选预测";
    }

    void registerListeners() {
        emptyLayout.setOnClickListener(new SelectionMatchClickListener(this));
        refreshListView.setOnRefreshListener(new SelectionMatchRefreshListener(this));
    }

    boolean isRefreshFromTop() {
        return refreshFromTop;
    }

    /**
     * 开始刷新时更新刷新时间
     */
    void onRefreshStart() {
        refreshListView.setLastUpdatedLabel(DateUtils.shortDateFormat.format(new Date()));
    }

    /**
     * resp:[{date, matches:[...]}] 按日期倒序；下拉替换列表，上拉接在后面，空页表示没有更早的了
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // With no reply, only the refresh indicator is stopped; the list and the empty view stay
        // as they were.
        if (json == null) {
            refreshListView.onRefreshComplete();
            return;
        }
        try {
            // This return still runs the finally block, so the indicator stops and the empty view
            // is updated even on an error code.
            if (json.has("code") && json.getInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONArray groups = json.getJSONArray("resp");
            // A top refresh clears the list and re-enables loading more; a bottom load that
            // returns zero groups disables it.
            if (isRefreshFromTop()) {
                matches.clear();
                refreshListView.setHasMoreData(true);
            } else if (groups.length() == 0) {
                refreshListView.setHasMoreData(false);
            }
            lastDate = addGroups(groups, matches, lastDate);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on every non-null path, including parse failures, so the list, the empty hint
            // and the indicator always match the data.
            adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
            refreshListView.onRefreshComplete();
        }
    }

    /**
     * 每组一个日期标题和它的比赛，接在 matches 后面；返回最后一组的日期（没有组时返回 lastDate）
     */
    static String addGroups(JSONArray groups, List<JC_Result_Bean> matches, String lastDate) throws JSONException {
        // Example: groups [{date:d1, matches:[m1,m2]}, {date:d2, matches:[m3]}] append header d1,
        // m1, m2, header d2, m3 (five rows) and return d2.
        for (int i = 0; i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            matches.add(FootballResultParser.parseFootballGroupHeader(group));
            JSONArray list = group.getJSONArray("matches");
            for (int j = 0; j < list.length(); j++) {
                matches.add(FootballResultParser.parseFootballMatch(list.getJSONObject(j)));
            }
            lastDate = group.getString("date");
        }
        return lastDate;
    }

    @Override
    protected void showRequestError(String errorMessage) {
        super.showRequestError(errorMessage);
        // Stops the indicator after a network error; the loaded rows are kept.
        refreshListView.onRefreshComplete();
    }
}
