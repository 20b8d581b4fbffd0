/*
 * Shows one football match's analysis page. Each response passed to showJsonNullError fills the
 * header, three odds lists, the standings, head-to-head history and each side's recent form, then
 * the lists are redrawn. The three odds kinds are kept in allOdds in server order. showOdds
 * rebuilds shownOdds from them using the company order saved by the sort screen, and it runs after
 * each response, on tab clicks and on every resume. Refresh callbacks posted on refreshHandler are
 * dropped in onDestroy.
 */
package com.belvedor.yibo.activity.analyse;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BigDataAnalyseAdapter;
import com.belvedor.yibo.adapter.OddsAdapter;
import com.belvedor.yibo.adapter.StandingsAdapter;
import com.belvedor.yibo.adapter.TeamHistoryAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.beans.DetailBean2;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.beans.MatchDetail;
import com.belvedor.yibo.beans.PrizeBean;
import com.belvedor.yibo.beans.TextTriple;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.MatchCharView;
import com.belvedor.yibo.views.caiqr_view.SPFForecastView;
import com.belvedor.yibo.views.caiqr_view.ScrollViewX;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 足球赛事数据分析详情（extra match_id）：请求 30 每 60 秒刷新一次；赔率按公司排序页保存的顺序显示
 */
public class DataAnalyse_Detail_Football_Activity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Preference file written by the company sort screen; showOdds reads userCompanies (shown
     * first, in that order) and otherCompanies (hidden) from it.
     */
    static final String SORT_PREFS = "odds_company_sort";   // 公司排序页保存的顺序
    /**
     * Response keys in tab order: index 0 European, 1 Asian handicap, 2 over/under, matching
     * oddsType and the allOdds indices.
     */
    static final String[] ODDS_KEYS = {"europe", "asia", "ou"};

    String matchId;                     // 赛事id（extra match_id）
    String dataType;                    // 数据类型
    boolean isAutoRefresh;              // 是否定时刷新
    Handler refreshHandler = new Handler(); // 定时刷新

    View headerView;                    // 头部
    View titleBar;                      // 标题栏
    View titleView;                     // 标题
    Drawable titleBarBackground;        // 标题栏背景，随滚动改透明度

    ImageView sfTarget, dfTarget, pyTarget;   // 三张分析图
    String sfPath, dfPath, pyPath;
    String sfId, dfId, pyId;

    JC_Result_Bean match;               // 本场比赛
    TextView hostText, awayText, scoreText, leagueText, forecastText, liveButton;
    SPFForecastView spfForecastView;
    MatchCharView hostChart, awayChart;
    TextView[] oddsTabs = new TextView[3];
    int oddsType;                                                   // 0 欧赔 1 亚盘 2 大小球
    List<List<PrizeBean>> allOdds = new ArrayList<>();              // 三种赔率，服务器给的顺序
    List<PrizeBean> shownOdds = new ArrayList<>();                  // 按排序显示的当前赔率
    OddsAdapter oddsAdapter;
    List<MatchDetail> standings = new ArrayList<>();
    List<DetailBean2> history = new ArrayList<>();
    List<DetailBean2> recent = new ArrayList<>();
    List<String> hostTrend = new ArrayList<>(), awayTrend = new ArrayList<>();
    StandingsAdapter standingsAdapter;
    BigDataAnalyseAdapter historyAdapter;
    TeamHistoryAdapter recentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_data_analyse_detail);
        matchId = getIntent().getStringExtra("match_id");
        dataType = AppPreferences.getLoginToken();
        headerView = findViewById(R.id.ll_background);
        titleBar = findViewById(R.id.titleLayout);
        titleView = findViewById(R.id.tv_title);
        // mutate() gives this screen its own drawable state, so changing the alpha on scroll
        // leaves other users of the same background unchanged.
        titleBarBackground = titleBar.getBackground().mutate();
        titleBarBackground.setAlpha(0);
        ((ScrollViewX) findViewById(R.id.scrollView)).setOnScrollViewListener(new FootballScrollListener(this));
        hostText = (TextView) findViewById(R.id.tv_hostName);
        awayText = (TextView) findViewById(R.id.tv_awayName);
        scoreText = (TextView) findViewById(R.id.tv_VS);
        leagueText = (TextView) findViewById(R.id.tv_league);
        forecastText = (TextView) findViewById(R.id.tv_matchForecast);
        spfForecastView = (SPFForecastView) findViewById(R.id.spfForecastView);
        liveButton = (TextView) findViewById(R.id.tv_LIVE);
        liveButton.setOnClickListener(this);
        hostChart = (MatchCharView) findViewById(R.id.charViewZhanJiHost);
        awayChart = (MatchCharView) findViewById(R.id.charViewZhanJiAway);
        // The charts keep these list objects; parseRecent refills them in place before
        // invalidate() redraws.
        hostChart.setListData(hostTrend);
        awayChart.setListData(awayTrend);
        int[] tabIds = {R.id.btn_europe, R.id.btn_asia, R.id.btn_daxiao};
        for (int i = 0; i < 3; i++) {
            oddsTabs[i] = (TextView) findViewById(tabIds[i]);
            oddsTabs[i].setOnClickListener(this);
            // One empty list per odds kind is created up front, so allOdds.get(type) never fails
            // before the first response arrives.
            allOdds.add(new ArrayList<PrizeBean>());
        }
        findViewById(R.id.ll_odds_company).setOnClickListener(this);
        oddsAdapter = new OddsAdapter(this, shownOdds);
        ((ListView) findViewById(R.id.lv_peilv)).setAdapter(oddsAdapter);
        standingsAdapter = new StandingsAdapter(this, standings);
        ((ListView) findViewById(R.id.lv_jiFenHost)).setAdapter(standingsAdapter);
        historyAdapter = new BigDataAnalyseAdapter(this, history, false);
        ((ListView) findViewById(R.id.listView_bigData)).setAdapter(historyAdapter);
        recentAdapter = new TeamHistoryAdapter(this, recent, false);
        ((ListView) findViewById(R.id.lv_ZhanJiHost)).setAdapter(recentAdapter);
        sfTarget = (ImageView) findViewById(R.id.iv_1);
        dfTarget = (ImageView) findViewById(R.id.iv_2);
        pyTarget = (ImageView) findViewById(R.id.iv_3);
        // 第一次请求立即发出，之后每 60 秒一次
        refreshHandler.post(new FootballAutoRefresher(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从公司排序页回来时按新顺序显示
        showOdds(oddsType);
    }

    @Override
    protected void onDestroy() {
        // Removes pending refresh callbacks so none runs after the activity is gone.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The trace enter and exit calls bracket every click, including ids not handled below.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.btn_europe:
                showOdds(0);
                break;
            case R.id.btn_asia:
                showOdds(1);
                break;
            case R.id.btn_daxiao:
                showOdds(2);
                break;
            case R.id.ll_odds_company:
                Intent intent = new Intent(this, Football_Odds_CompanyName_Sort_Activity.class);
                ArrayList<String> names = new ArrayList<>();
                // Only European company names are sent to the sort screen, in server order;
                // showOdds then applies the saved order to all three kinds.
                for (PrizeBean odds : allOdds.get(0)) {
                    names.add(odds.getOddsWin());
                }
                intent.putStringArrayListExtra("companies", names);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.tv_LIVE:
                showLivePopup();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 直播源列表：每个源一行，点哪个开哪个；取消和点空白处关闭
     */
    void showLivePopup() {
        LinearLayout outer = new LinearLayout(this);
        outer.setGravity(Gravity.BOTTOM);
        // Semi-transparent black fills the screen behind the sheet; the outer gravity places the
        // content at the bottom.
        outer.setBackgroundColor(0x88000000);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        outer.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Full screen and focusable, so every tap lands on outer or an item, and the back key
        // reaches the popup.
        PopupWindow popupWindow = new PopupWindow(outer, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        // A transparent background, so the dimming comes only from outer's own color.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // One row per live source of the current match, labelled by sourceName; match must already
        // have been set by a response.
        for (TextTriple source : match.live_list) {
            TextView item = popupItem(sourceName(source.getUnit()));
            item.setOnClickListener(new FootballOddsClickListener(this, source, popupWindow));
            content.addView(item);
        }
        TextView cancel = popupItem("取消");
        cancel.setOnClickListener(new FootballPopupCancelListener(this, popupWindow));
        content.addView(cancel);
        outer.setOnClickListener(new FootballPopupCloseListener(this, popupWindow));
        // The title bar only supplies the window; the popup covers the whole screen from the
        // bottom.
        popupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }

    private TextView popupItem(String text) {
        TextView item = new TextView(this);
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(0xff333333);
        item.setGravity(Gravity.CENTER);
        item.setHeight(AppUtils.dpToPx(48));
        return item;
    }

    /**
     * Maps a source unit to its label; any other unit, or null, gets the web-live label, since
     * equals is called on the literal.
     */
    static String sourceName(String unit) {
        if ("sevenm".equals(unit)) {
            return "动画直播";
        } else if ("cntv".equals(unit)) {
            return "CCTV5 直播";
        }
        return "网页直播";
    }

    /**
     * 显示一种赔率：排序页选中的公司按其顺序在前，排序页移走的公司不显示，其余（新出现的）按服务器顺序接在后面
     */
    void showOdds(int type) {
        // The chosen tab is remembered, so onResume and later responses redraw the same kind.
        oddsType = type;
        for (int i = 0; i < 3; i++) {
            oddsTabs[i].setTextColor(getResources().getColor(i == type ? R.color.betRed : R.color.text666));
        }
        SharedPreferences prefs = getSharedPreferences(SORT_PREFS, MODE_PRIVATE);
        // Both preference lists are read on every call, so a change saved by the sort screen takes
        // effect at the next call.
        List<String> order = split(prefs.getString("userCompanies", ""));
        List<String> hidden = split(prefs.getString("otherCompanies", ""));
        List<PrizeBean> sorted = new ArrayList<>();
        // Example: saved order B,A, hidden C and server rows A,B,C,D give B,A,D; a company listed
        // twice in the order, or sent twice by the server, appears more than once.
        for (String name : order) {
            for (PrizeBean odds : allOdds.get(type)) {
                if (name.equals(odds.getOddsWin())) {
                    sorted.add(odds);
                }
            }
        }
        // Companies in neither saved list, such as ones the server newly sends, follow in server
        // order.
        for (PrizeBean odds : allOdds.get(type)) {
            if (!order.contains(odds.getOddsWin()) && !hidden.contains(odds.getOddsWin())) {
                sorted.add(odds);
            }
        }
        shownOdds.clear();
        shownOdds.addAll(sorted);
        // shownOdds is the adapter's list and is refilled in place; updateData also receives the
        // kind.
        oddsAdapter.updateData(shownOdds, type);
    }

    static List<String> split(String joined) {
        // An empty or null string gives an empty list; otherwise the comma split is copied into an
        // ArrayList so callers get a resizable list, e.g. "A,B" gives [A, B].
        return TextUtils.isEmpty(joined) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    /**
     * resp:[{match, odds:{europe, asia, ou:[{company, init:[3], now:[3], change:[3]}]}, standings, history,
     * host_recent, away_recent, charts:{sf_path, sf_id, df_path, df_id, py_path, py_id}}]
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        // The base handling runs first, for every response, before the null and error checks.
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // A non-zero code shows the server message and keeps all previous data.
        if (json.has("code") && json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        try {
            JSONObject page = json.getJSONArray("resp").getJSONObject(0);
            // The match is parsed first, because showMatch stores the match field that the
            // recent-form calls below read.
            showMatch(FootballResultParser.parseFootballMatch(page.getJSONObject("match")));
            JSONObject odds = page.getJSONObject("odds");
            for (int i = 0; i < 3; i++) {
                // Only the European list is flagged, which decides how the middle column is
                // colored.
                parseOdds(odds.getJSONArray(ODDS_KEYS[i]), allOdds.get(i), i == 0);
            }
            // Redraws the current tab with the new odds in the saved company order.
            showOdds(oddsType);
            List<PrizeBean> europe = allOdds.get(0);
            if (!europe.isEmpty()) {
                // The forecast uses the first European company in server order, not in display
                // order; with no European rows the previous forecast stays.
                showForecast(europe.get(0));
            }
            parseStandings(page.getJSONArray("standings"));
            history.clear();
            // Null team and trend: results are judged from the listed host's side and no trend
            // entries are made.
            parseRecords(page.getJSONArray("history"), history, null, null);
            // Cleared once because both parseRecent calls append to it, host block then away
            // block.
            recent.clear();
            parseRecent(page.getJSONArray("host_recent"), match.getHost_name(), hostTrend);
            parseRecent(page.getJSONArray("away_recent"), match.getAway_name(), awayTrend);
            // 分析图只在第一次加载
            if (!isAutoRefresh || sfPath == null) {
                JSONObject charts = page.getJSONObject("charts");
                sfPath = charts.getString("sf_path");
                sfId = charts.getString("sf_id");
                dfPath = charts.getString("df_path");
                dfId = charts.getString("df_id");
                pyPath = charts.getString("py_path");
                pyId = charts.getString("py_id");
                new FootballDetailLoader(this).run();
            }
        } catch (JSONException e) {
            // Parsing stops at the failing section; the sections after it keep their previous
            // content.
            e.printStackTrace();
        } finally {
            // 某一段解析失败时前面已清空的列表也要刷新
            standingsAdapter.notifyDataSetChanged();
            historyAdapter.notifyDataSetChanged();
            recentAdapter.notifyDataSetChanged();
            hostChart.invalidate();
            awayChart.invalidate();
        }
    }

    void showMatch(JC_Result_Bean bean) {
        // Stored so that the live popup and the recent-form parsing use the latest match.
        match = bean;
        // 赔率详情页和直播详情页由此知道是哪一场
        AppApplication.getInstance().setJcResult(bean);
        hostText.setText(bean.getHost_name());
        awayText.setText(bean.getAway_name());
        leagueText.setText(bean.getSeason_pre() + "  " + bean.getMatch_time());
        ((TextView) titleView).setText(bean.getHost_name() + " VS " + bean.getAway_name());
        // No host score shows VS; otherwise the host score comes first, e.g. 2 : 1.
        if (TextUtils.isEmpty(bean.getHost_score())) {
            scoreText.setText("VS");
        } else {
            scoreText.setText(bean.getHost_score() + " : " + bean.getAway_score());
        }
        // The score becomes clickable only when the okooo live field is non-empty.
        if (!TextUtils.isEmpty(bean.getOkooo_live())) {
            scoreText.setOnClickListener(new FootballLiveClickListener(this, bean));
        }
        // The live button is shown only if at least one live source exists.
        liveButton.setVisibility(bean.live_list.isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.ibtn_donghua).setOnClickListener(new FootballLiveDetailClickListener(this));
        // Each result code found anywhere in the string adds its label in a fixed order: "31"
        // gives 预测：主胜 平, and a null or code-less string gives 暂无预测.
        String forecast = bean.getForecast() == null ? "" : bean.getForecast();
        StringBuilder sb = new StringBuilder();
        if (forecast.contains("3")) {
            sb.append(" 主胜");
        }
        if (forecast.contains("1")) {
            sb.append(" 平");
        }
        if (forecast.contains("0")) {
            sb.append(" 客胜");
        }
        forecastText.setText(sb.length() == 0 ? "暂无预测" : "预测：" + sb.toString().trim());
    }

    /**
     * 胜平负概率：由一家公司即时欧赔的倒数按比例算出
     */
    void showForecast(PrizeBean europe) {
        try {
            // Uses the current odds, which parseOdds stores in handicapDraw, handicapLose and
            // totalGoals; each probability is that outcome's inverse odd divided by the sum of all
            // three inverses.
            double w = 1 / Double.parseDouble(europe.getHandicapDraw()), d = 1 / Double.parseDouble(europe.getHandicapLose()),
                    l = 1 / Double.parseDouble(europe.getTotalGoals());
            // Example: odds 2.0, 3.0 and 4.0 give inverses 0.5, 0.333 and 0.25, so home =
            // round(46.15) = 46, draw = round(30.77) = 31, and away takes the rest, 23; the three
            // always total 100.
            int sheng = (int) Math.round(100 * w / (w + d + l)), ping = (int) Math.round(100 * d / (w + d + l));
            spfForecastView.setData(sheng, ping, 100 - sheng - ping);
        } catch (NumberFormatException e) {
            // A non-numeric odd leaves the view showing its previous values.
            e.printStackTrace();
        }
    }

    /**
     * 一家公司一行：公司名、初盘三项、即时盘三项、即时盘相对上次的变化（-1 降 0 平 1 升）
     */
    static void parseOdds(JSONArray rows, List<PrizeBean> out, boolean europe) throws JSONException {
        // Replaces the whole list for this kind on every response.
        out.clear();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            JSONArray init = row.getJSONArray("init"), now = row.getJSONArray("now");
            // change is optional; when it is absent, the three change fields keep the bean's
            // defaults.
            JSONArray change = row.optJSONArray("change");
            PrizeBean odds = new PrizeBean();
            // Field mapping: the company goes in oddsWin; the initial odds in oddsDraw, oddsLose
            // and handicapWin; the current odds in handicapDraw, handicapLose and totalGoals; the
            // changes in matchNo, stage and rank. showOdds and showForecast read these fields.
            odds.setOddsWin(row.getString("company"));
            odds.setOddsDraw(init.getString(0));
            odds.setOddsLose(init.getString(1));
            odds.setHandicapWin(init.getString(2));
            odds.setHandicapDraw(now.getString(0));
            odds.setHandicapLose(now.getString(1));
            odds.setTotalGoals(now.getString(2));
            if (change != null) {
                odds.setMatchNo(change.getInt(0));
                odds.setStage(change.getInt(1));
                odds.setRank(change.getInt(2));
            }
            // 欧赔中间一项是平局赔率，照常着色；亚盘、大小球中间一项是盘口，灰色
            odds.setHot(europe);
            out.add(odds);
        }
    }

    /**
     * 积分榜：表头一行，之后每队一行（队名、赛、胜、平、负、积分、排名、进失球）
     */
    void parseStandings(JSONArray rows) throws JSONException {
        // Rebuilt on each response with the header row first, followed by one row per team.
        standings.clear();
        standings.add(standingRow("球队", "赛", "胜", "平", "负", "积分", "排名", "进/失"));
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            standings.add(standingRow(r.getString("team_name"), r.getString("played"), r.getString("win"), r.getString("draw"),
                    r.getString("lose"), r.getString("points"), r.getString("rank"), r.getString("goals")));
        }
    }

    /**
     * Positional: the eight values go into fixed MatchDetail fields in the order team, played,
     * win, draw, lose, points, rank, goals; fewer than eight arguments throw
     * ArrayIndexOutOfBoundsException.
     */
    static MatchDetail standingRow(String... v) {
        MatchDetail row = new MatchDetail();
        row.setMatchId(v[0]);
        row.setHomeTeam(v[1]);
        row.setAwayTeam(v[2]);
        row.setLeague(v[3]);
        row.setMatchTime(v[4]);
        row.setHomeScore(v[5]);
        row.setAwayScore(v[6]);
        row.setHalfTimeScore(v[7]);
        return row;
    }

    /**
     * 比赛记录：日期、赛事、主队、比分、客队；team 不为空时从它的角度记胜平负，并把 "对手,结果"（3 胜 1 平 0 负）记进走势
     */
    static void parseRecords(JSONArray rows, List<DetailBean2> out, String team, List<String> trend) throws JSONException {
        // Appends to out without clearing it, so callers clear first.
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            DetailBean2 record = new DetailBean2();
            record.setLevel(0);
            record.setCode(r.getString("date"));
            record.setMessage(r.getString("league"));
            record.setDetail(r.getString("host_name"));
            record.setLabel(r.getString("away_name"));
            record.setExtra(r.getString("score"));
            record.setText(r.optString("host_image"));
            record.setTag(r.optString("away_image"));
            // The score is host:away, e.g. "2:1" gives diff 1; when team is the away side the sign
            // flips, so the note is from team's side, or from the host's side when team is null.
            String[] goals = r.getString("score").split(":");
            int diff = Integer.parseInt(goals[0].trim()) - Integer.parseInt(goals[1].trim());
            if (team != null && team.equals(r.getString("away_name"))) {
                diff = -diff;
            }
            record.setNote(diff > 0 ? "胜" : diff == 0 ? "平" : "负");
            // A non-null trend requires a non-null team, because team.equals is called here.
            if (trend != null) {
                // 走势上的球标对手名的第一个字
                String opponent = team.equals(r.getString("away_name")) ? r.getString("host_name") : r.getString("away_name");
                // Example: opponent "Arsenal" and a win give "A,3".
                trend.add(opponent.substring(0, 1) + "," + (diff > 0 ? "3" : diff == 0 ? "1" : "0"));
            }
            out.add(record);
        }
    }

    /**
     * 一队的近期战绩：标题行（近N场 胜平负）和各场
     */
    void parseRecent(JSONArray rows, String team, List<String> trend) throws JSONException {
        // Clears only the trend; recent is cleared by the caller.
        trend.clear();
        List<DetailBean2> games = new ArrayList<>();
        parseRecords(rows, games, team, trend);
        int win = 0, draw = 0, lose = 0;
        // The counts come from the notes set by parseRecords, so they always match the games
        // listed.
        for (DetailBean2 game : games) {
            win += "胜".equals(game.getNote()) ? 1 : 0;
            draw += "平".equals(game.getNote()) ? 1 : 0;
            lose += "负".equals(game.getNote()) ? 1 : 0;
        }
        addRecent(recent, team, games, win, draw, lose);
    }

    /**
     * 标题行（近N场 胜平负）和各场接在 recent 后面；篮球详情也用它（平为 0）
     */
    static void addRecent(List<DetailBean2> recent, String team, List<DetailBean2> games, int win, int draw, int lose) {
        // The title row is level 1 and every game from parseRecords is level 0; draw is stored as
        // an int through setRank, while the other counts are strings.
        DetailBean2 title = new DetailBean2();
        title.setLevel(1);
        title.setTitle(team);
        title.setCount(games.size() + "");
        title.setTotal(win + "");
        title.setRank(draw);
        title.setScore(lose + "");
        recent.add(title);
        recent.addAll(games);
    }

    /**
     * 由路径和id拼出图片地址
     */
    static String buildUrl(String path, String id) {
        // Plain concatenation; no separator is added.
        return path + id;
    }

    /**
     * Wraps the target and the url; nothing is loaded until load() is called.
     */
    ImageTask createLoader(ImageView target, String url) {
        return new ImageTask(target, url);
    }

    /**
     * 把一张图加载到目标 ImageView
     */
    static class ImageTask {
        final ImageView target;
        final String url;

        ImageTask(ImageView target, String url) {
            this.target = target;
            this.url = url;
        }

        void load() {
            // Universal Image Loader's singleton fetches, caches and sets the image
            // asynchronously, and it must have been initialized before this call.
            ImageLoader.getInstance().displayImage(url, target);
        }
    }
}
