package com.belvedor.yibo.activity.analyse;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.MatchListAdapter2;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门赛事（请求 21；刷新见 HotMatchClickListener / HotMatchRefreshListener）
 */
public class HotMatch_Activity extends BaseBackActivity {

    ProgressDialog loadingDialog;   // 加载框
    PullToRefreshListView refreshListView;
    View emptyLayout;               // 没有比赛时的提示，点击重新请求
    List<JC_Result_Bean> matches = new ArrayList<>();
    MatchListAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_forecast);
        ((TextView) findViewById(R.id.tv_title)).setText(titleText());
        emptyLayout = findViewById(R.id.lay_nullList);
        refreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        adapter = new MatchListAdapter2(this, matches, null, true, 0);
        refreshListView.getRefreshableView().setAdapter(adapter);
        registerListeners();
        sendRequest(requestType());
        showLoading();
    }

    // 直播赛事（LiveMatch_Activity）只在标题、请求和监听器上不同
    String titleText() {
        return "热门赛事";
    }

    int requestType() {
        return 21;
    }

    void registerListeners() {
        emptyLayout.setOnClickListener(new HotMatchClickListener(this));
        refreshListView.setOnRefreshListener(new HotMatchRefreshListener(this));
    }

    /**
     * 请求数据
     */
    void sendRequest(int requestType, String... value) {
        requestData(requestType, value);
    }

    /**
     * 显示加载框，请求返回后关闭
     */
    void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.pull_to_refresh_header_hint_loading));
        }
        loadingDialog.show();
    }

    void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * resp:[{date, matches:[...]}]：每组一个日期标题和它的比赛
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        dismissLoading();
        super.showJsonNullError(json);
        if (json == null) {
            refreshListView.onRefreshComplete();
            return;
        }
        try {
            if (json.has("code") && json.getInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONArray groups = json.getJSONArray("resp");
            matches.clear();
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                matches.add(FootballResultParser.parseFootballGroupHeader(group));
                JSONArray list = group.getJSONArray("matches");
                for (int j = 0; j < list.length(); j++) {
                    matches.add(FootballResultParser.parseFootballMatch(list.getJSONObject(j)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
            refreshListView.onRefreshComplete();
        }
    }

    @Override
    protected void showRequestError(String errorMessage) {
        dismissLoading();
        super.showRequestError(errorMessage);
        refreshListView.onRefreshComplete();
    }
}
