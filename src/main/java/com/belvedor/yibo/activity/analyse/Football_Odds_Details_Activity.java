/*
 * Shows the odds history of one company for the match held in AppApplication, with a scrollable
 * row of company tabs built from the intent and three style buttons. Any click changes companyName
 * or currentOddsStyle and calls load, which recolors the tabs, scrolls to the chosen company and
 * sends request 61. The reply arrives in showJsonNullError, which refills items newest first for
 * OddsDetailAdapter.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.OddsDetailAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.PrizeBean;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一家公司的赔率详情（extra currentOddsStyle, company_name, company_list）；比赛为分析页正在看的那一场，请求 61
 */
public class Football_Odds_Details_Activity extends BaseBackActivity implements View.OnClickListener {

    int currentOddsStyle;              // 赔率类型 0 欧赔 1 亚盘 2 大小球
    String companyName;                // 公司名称
    HorizontalScrollView scrollView;   // 公司标签栏
    String matchId;
    List<String> companies = new ArrayList<>();
    LinearLayout companyTabs;
    TextView[] styleTabs = new TextView[3];
    List<PrizeBean> items = new ArrayList<>();
    OddsDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_odds_details);
        currentOddsStyle = getIntent().getIntExtra("currentOddsStyle", 0);
        companyName = getIntent().getStringExtra("company_name");
        if (getIntent().getStringArrayListExtra("company_list") != null) {
            companies.addAll(getIntent().getStringArrayListExtra("company_list"));
        }
        // Requires getJcResult to be set before this screen opens; the match id is read once and
        // reused for every request.
        matchId = AppApplication.getInstance().getJcResult().getMatch_id();
        scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView_company);
        companyTabs = (LinearLayout) findViewById(R.id.ll_odds_company);
        // One tab per company, tagged with its name; the tag is how load finds the selected tab
        // and how onClick tells company tabs from style buttons.
        for (String name : companies) {
            TextView tab = new TextView(this);
            tab.setText(name);
            tab.setTextSize(15);
            tab.setGravity(android.view.Gravity.CENTER);
            tab.setPadding(AppUtils.dpToPx(16), 0, AppUtils.dpToPx(16), 0);
            tab.setTag(name);
            tab.setOnClickListener(this);
            companyTabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        int[] ids = {R.id.btn_europe, R.id.btn_asia, R.id.btn_daxiao};
        for (int i = 0; i < 3; i++) {
            styleTabs[i] = (TextView) findViewById(ids[i]);
            styleTabs[i].setOnClickListener(this);
        }
        adapter = new OddsDetailAdapter(this, items);
        ((ListView) findViewById(R.id.lv_currentdetail)).setAdapter(adapter);
        load();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Views with a String tag are company tabs; any other view is a style button, mapped by id
        // with unknown ids falling to 0. Every click reloads, even on the tab already selected.
        if (v.getTag() instanceof String) {
            companyName = (String) v.getTag();
        } else {
            currentOddsStyle = v.getId() == R.id.btn_asia ? 1 : v.getId() == R.id.btn_daxiao ? 2 : 0;
        }
        load();
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 标出当前公司和赔率类型，把当前公司的标签滚到可见处，请求它的赔率变化
     */
    void load() {
        for (int i = 0; i < companyTabs.getChildCount(); i++) {
            TextView tab = (TextView) companyTabs.getChildAt(i);
            // If company_name was not passed, companyName is null, equals never matches and no tab
            // is highlighted.
            boolean selected = tab.getTag().equals(companyName);
            tab.setTextColor(getResources().getColor(selected ? R.color.betRed : R.color.text666));
            if (selected) {
                // Scrolls so the chosen tab sits about 60 dp from the left edge, clamped at 0: if
                // dpToPx(60) returns 180, a tab at left 300 gives 120 and one at left 100 gives 0.
                // Posting runs it later on the main thread instead of inside load.
                scrollView.post(new ScrollToRunnable(this, Math.max(0, tab.getLeft() - AppUtils.dpToPx(60))));
            }
        }
        for (int i = 0; i < 3; i++) {
            styleTabs[i].setTextColor(getResources().getColor(i == currentOddsStyle ? R.color.betRed : R.color.text666));
        }
        // The style is sent as its index in text, e.g. "1" for the Asian handicap.
        requestData(61, matchId, currentOddsStyle + "", AppPreferences.getLoginToken(), NetworkUtil.getDeviceId(), companyName);
    }

    /**
     * resp:[{time, company, odds:[3], change:[3]}] 按时间先后；列表最新的在上
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // A reply without a code key is treated as success.
        if (json.has("code") && json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        try {
            JSONArray resp = json.getJSONArray("resp");
            // Clearing happens only after resp is found, so a reply lacking it throws before this
            // and leaves the previous rows.
            items.clear();
            // Walking resp backwards puts the latest entry first, since the reply lists oldest
            // first.
            for (int i = resp.length() - 1; i >= 0; i--) {
                JSONObject row = resp.getJSONObject(i);
                JSONArray odds = row.getJSONArray("odds"), change = row.getJSONArray("change");
                PrizeBean bean = new PrizeBean();
                // PrizeBean fields are reused: time goes to halfFull, the three odds to
                // handicapDraw, handicapLose and totalGoals, and the three change values to
                // matchNo, stage and rank.
                bean.setHalfFull(row.getString("time"));
                bean.setHandicapDraw(odds.getString(0));
                bean.setHandicapLose(odds.getString(1));
                bean.setTotalGoals(odds.getString(2));
                bean.setMatchNo(change.getInt(0));
                bean.setStage(change.getInt(1));
                bean.setRank(change.getInt(2));
                items.add(bean);
            }
            // Runs only when every row parsed; an exception skips it after items has been cleared
            // and partly refilled.
            adapter.setItems(items);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
