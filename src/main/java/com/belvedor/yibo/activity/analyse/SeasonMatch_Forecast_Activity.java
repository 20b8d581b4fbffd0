package com.belvedor.yibo.activity.analyse;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.MatchListAdapter2;
import com.belvedor.yibo.adapter.SeasonAdapter2;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.beans.TransferBean;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 赛季赛事预测（extra season_id, season_name）；下拉请求 9，上拉请求 10；点标题从请求 11 的联赛里换赛季
 */
public class SeasonMatch_Forecast_Activity extends BaseBackActivity implements View.OnClickListener {

    String seasonId;                                     // 当前赛季
    String lastDate;                                     // 已加载的最早日期
    int loadMode;                                        // 0 下拉刷新 1 上拉加载
    PullToRefreshListView refreshListView;
    ListView listView;
    View emptyLayout;
    TextView seasonNameText;                             // 赛季名称
    View arrowView;                                      // 赛季选择箭头
    PopupWindow seasonPopup;                             // 赛季选择
    List<TransferBean> seasonList = new ArrayList<>();   // 可选赛季：id 与名称
    BaseAdapter seasonAdapter;
    int selectedIndex;                                   // 选中的赛季
    List<JC_Result_Bean> matches = new ArrayList<>();
    MatchListAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_forecast);
        seasonId = getIntent().getStringExtra("season_id");
        seasonNameText = (TextView) findViewById(R.id.tv_title);
        seasonNameText.setText(getIntent().getStringExtra("season_name"));
        arrowView = findViewById(R.id.iv_titleArrow);
        arrowView.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_season_title).setOnClickListener(this);
        emptyLayout = findViewById(R.id.lay_nullList);
        refreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        refreshListView.setScrollLoadEnabled(true);
        listView = refreshListView.getRefreshableView();
        adapter = new MatchListAdapter2(this, matches, null, false, 0);
        listView.setAdapter(adapter);
        seasonAdapter = new SeasonAdapter2(this, seasonList);
        refreshListView.setOnRefreshListener(new SeasonMatchRefreshListener(this));
        refreshListView.doPullRefreshing(true, 100);
        requestData(11);
    }

    /**
     * 开始刷新时更新刷新时间
     */
    void onRefreshStart() {
        refreshListView.setLastUpdatedLabel(DateUtils.shortDateFormat.format(new Date()));
    }

    /**
     * 点标题：弹出赛季选择，箭头转向上
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (seasonPopup == null) {
            GridView gridView = new GridView(this);
            gridView.setNumColumns(3);
            gridView.setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10));
            gridView.setHorizontalSpacing(AppUtils.dpToPx(8));
            gridView.setVerticalSpacing(AppUtils.dpToPx(8));
            gridView.setBackgroundColor(0xee333333);
            gridView.setAdapter(seasonAdapter);
            gridView.setOnItemClickListener(new SeasonMatchItemClickListener(this));
            seasonPopup = new PopupWindow(gridView, ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.WRAP_CONTENT, true);
            seasonPopup.setBackgroundDrawable(new ColorDrawable(0));
            seasonPopup.setOnDismissListener(new SeasonMatchPopupDismissListener(this));
        }
        RotateAnimation rotateAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        arrowView.startAnimation(rotateAnimation);
        seasonPopup.showAsDropDown(findViewById(R.id.titleLayout));
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * football_seasons resp:[{season_id, season_name}]；football_season resp:[{date, matches:[...]}] 按日期倒序
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            refreshListView.onRefreshComplete();
            return;
        }
        if (json.has("code") && json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            refreshListView.onRefreshComplete();
            return;
        }
        try {
            JSONArray resp = json.getJSONArray("resp");
            if ("football_seasons".equals(json.optString("api_name"))) {
                seasonList.clear();
                for (int i = 0; i < resp.length(); i++) {
                    TransferBean bean = new TransferBean();
                    bean.setSeasonId(resp.getJSONObject(i).getString("season_id"));
                    bean.setSeasonName(resp.getJSONObject(i).getString("season_name"));
                    bean.setSelected(bean.getId().equals(seasonId));
                    seasonList.add(bean);
                }
                seasonAdapter.notifyDataSetChanged();
                return;
            }
            if (loadMode == 0) {
                matches.clear();
                refreshListView.setHasMoreData(true);
            } else if (resp.length() == 0) {
                refreshListView.setHasMoreData(false);
            }
            for (int i = 0; i < resp.length(); i++) {
                JSONObject group = resp.getJSONObject(i);
                matches.add(FootballResultParser.parseFootballGroupHeader(group));
                JSONArray list = group.getJSONArray("matches");
                for (int j = 0; j < list.length(); j++) {
                    matches.add(FootballResultParser.parseFootballMatch(list.getJSONObject(j)));
                }
                lastDate = group.getString("date");
            }
            adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshListView.onRefreshComplete();
    }

    @Override
    protected void showRequestError(String errorMessage) {
        super.showRequestError(errorMessage);
        refreshListView.onRefreshComplete();
    }
}
