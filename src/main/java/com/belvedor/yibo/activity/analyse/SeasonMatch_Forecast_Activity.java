/*
 * Reuses the selection match screen for one season, and adds a title popup for switching seasons.
 * seasonId is read before super.onCreate, because the base onCreate calls the overridden hooks and
 * starts the first refresh. Afterwards the match adapter is replaced with a season variant, and
 * request 11 loads the season choices. Replies are split by api_name: football_seasons fills
 * seasonList for the popup grid, and every other reply goes to the base class, which replaces or
 * appends matches according to isRefreshFromTop.
 */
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
import com.belvedor.yibo.beans.TransferBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛季赛事预测（extra season_id, season_name）；下拉请求 9，上拉请求 10；点标题从请求 11 的联赛里换赛季
 */
public class SeasonMatch_Forecast_Activity extends SelectionMatch_Activity implements View.OnClickListener {

    String seasonId;                                     // 当前赛季
    /**
     * Defaults to 0, so replies replace the list until it is set to 1.
     */
    int loadMode;                                        // 0 下拉刷新 1 上拉加载
    ListView listView;
    TextView seasonNameText;                             // 赛季名称
    View arrowView;                                      // 赛季选择箭头
    PopupWindow seasonPopup;                             // 赛季选择
    List<TransferBean> seasonList = new ArrayList<>();   // 可选赛季：id 与名称
    BaseAdapter seasonAdapter;
    int selectedIndex;                                   // 选中的赛季

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        seasonId = getIntent().getStringExtra("season_id");
        // The base onCreate sets up refreshListView and calls registerListeners, so
        // refreshListView is only usable after this line.
        super.onCreate(savedInstanceState);
        seasonNameText = (TextView) findViewById(R.id.tv_title);
        arrowView = findViewById(R.id.iv_titleArrow);
        arrowView.setVisibility(View.VISIBLE);
        findViewById(R.id.ll_season_title).setOnClickListener(this);
        listView = refreshListView.getRefreshableView();
        // Replaces the adapter the base class already attached, keeping the same matches list.
        adapter = new MatchListAdapter2(this, matches, null, false, 0);
        listView.setAdapter(adapter);
        seasonAdapter = new SeasonAdapter2(this, seasonList);
        // Requests the season list right away, separately from the match refresh the base class
        // starts.
        requestData(11);
    }

    @Override
    String titleText() {
        return getIntent().getStringExtra("season_name");
    }

    @Override
    void registerListeners() {
        // Only the refresh listener is registered; the base class's click listener on the empty
        // layout is not.
        refreshListView.setOnRefreshListener(new SeasonMatchRefreshListener(this));
    }

    @Override
    boolean isRefreshFromTop() {
        return loadMode == 0;
    }

    /**
     * 点标题：弹出赛季选择，箭头转向上
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The popup and its grid are built once, on the first click, and reused afterwards.
        if (seasonPopup == null) {
            GridView gridView = new GridView(this);
            gridView.setNumColumns(3);
            gridView.setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10));
            gridView.setHorizontalSpacing(AppUtils.dpToPx(8));
            gridView.setVerticalSpacing(AppUtils.dpToPx(8));
            gridView.setBackgroundColor(0xee333333);
            gridView.setAdapter(seasonAdapter);
            gridView.setOnItemClickListener(new SeasonMatchItemClickListener(this));
            // The last argument makes the popup focusable.
            seasonPopup = new PopupWindow(gridView, ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.WRAP_CONTENT, true);
            seasonPopup.setBackgroundDrawable(new ColorDrawable(0));
            seasonPopup.setOnDismissListener(new SeasonMatchPopupDismissListener(this));
        }
        // Every click starts a new 0 to -180 degree turn around the arrow's centre; setFillAfter
        // keeps the arrow flipped after the 300 ms animation.
        RotateAnimation rotateAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        arrowView.startAnimation(rotateAnimation);
        seasonPopup.showAsDropDown(findViewById(R.id.titleLayout));
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * football_seasons resp:[{season_id, season_name}]；赛事列表（football_season）照精选处理
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        // optInt gives 0 when "code" is missing, so only a successful football_seasons reply is
        // handled here; null, error codes and match lists all go to the base class.
        if (json == null || json.optInt("code") != 0 || !"football_seasons".equals(json.optString("api_name"))) {
            super.showJsonNullError(json);
            return;
        }
        try {
            JSONArray resp = json.getJSONArray("resp");
            // The list is rebuilt from scratch on every season reply.
            seasonList.clear();
            for (int i = 0; i < resp.length(); i++) {
                TransferBean bean = new TransferBean();
                bean.setSeasonId(resp.getJSONObject(i).getString("season_id"));
                bean.setSeasonName(resp.getJSONObject(i).getString("season_name"));
                // Marks as selected the entry whose id equals the current seasonId; if seasonId is
                // null, no entry is marked.
                bean.setSelected(bean.getId().equals(seasonId));
                seasonList.add(bean);
            }
            // A parse failure jumps past this line, so the grid is not refreshed for a partly
            // rebuilt list.
            seasonAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
