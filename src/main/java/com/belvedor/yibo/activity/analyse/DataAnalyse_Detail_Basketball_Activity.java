/*
 * Shows one basketball match's analysis page. Each response passed to showJsonNullError fills the
 * header, the two-team and league standings, team stats, head-to-head history and both sides'
 * recent form. It reuses the football detail's static parsers for records and for the recent-form
 * block, then converts their trend codes to its own. The lists belong to this class and are handed
 * to the adapters and charts by reference, so parsing clears and refills them in place and the
 * finally block redraws all of them. Refresh callbacks posted on refreshHandler are removed in
 * onDestroy.
 */
package com.belvedor.yibo.activity.analyse;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BasketballDetailAdapter;
import com.belvedor.yibo.adapter.BigDataAnalyseAdapter;
import com.belvedor.yibo.adapter.RankAdapter;
import com.belvedor.yibo.adapter.TeamHistoryAdapter;
import com.belvedor.yibo.adapter.TeamStatisAdapter;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.beans.DetailBean2;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.beans.MatchDetail;
import com.belvedor.yibo.beans.TeamStatisBean;
import com.belvedor.yibo.tools.parser.BasketballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.MatchCharView_Basketball;
import com.belvedor.yibo.views.caiqr_view.ScrollViewX;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球赛事数据分析详情（extra match_id）：请求 43 每 60 秒刷新一次
 */
public class DataAnalyse_Detail_Basketball_Activity extends BaseFragmentActivity {

    String matchId;                     // 赛事id（extra match_id）
    boolean isAutoRefresh;              // 是否定时刷新
    Handler refreshHandler = new Handler(); // 定时刷新

    View headerView;                    // 头部
    View titleBar;                      // 标题栏
    View titleView;                     // 标题
    Drawable titleBarBackground;        // 标题栏背景，随滚动改透明度

    ImageView sfTarget, dfTarget, pyTarget;   // 三张分析图
    String sfPath, dfPath, pyPath;
    String sfId, dfId, pyId;

    TextView hostText, awayText, scoreText, leagueText;
    MatchCharView_Basketball hostChart, awayChart;
    List<MatchDetail> ranks = new ArrayList<>();                 // 两队排名：表头、客队、主队
    List<MatchDetail> table = new ArrayList<>();                 // 联赛排名：表头、各队
    List<TeamStatisBean> stats = new ArrayList<>();
    List<DetailBean2> history = new ArrayList<>();
    List<DetailBean2> recent = new ArrayList<>();
    List<String> hostTrend = new ArrayList<>(), awayTrend = new ArrayList<>();
    RankAdapter rankAdapter;
    BasketballDetailAdapter tableAdapter;
    TeamStatisAdapter statsAdapter;
    BigDataAnalyseAdapter historyAdapter;
    TeamHistoryAdapter recentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_analyze_detail_basketball);
        matchId = getIntent().getStringExtra("match_id");
        headerView = findViewById(R.id.ll_background);
        titleBar = findViewById(R.id.titleLayout);
        titleView = findViewById(R.id.tv_title);
        // mutate() gives this screen its own drawable state, so changing the alpha on scroll does
        // not affect other views that share the same background resource.
        titleBarBackground = titleBar.getBackground().mutate();
        // Fully transparent while the page is at the top.
        titleBarBackground.setAlpha(0);
        ((ScrollViewX) findViewById(R.id.scrollView)).setOnScrollViewListener(new BasketballScrollListener(this));
        // 篮球客队在左、主队在右
        hostText = (TextView) findViewById(R.id.tv_awayName);
        awayText = (TextView) findViewById(R.id.tv_hostName);
        scoreText = (TextView) findViewById(R.id.tv_VS);
        leagueText = (TextView) findViewById(R.id.tv_league);
        hostChart = (MatchCharView_Basketball) findViewById(R.id.charViewZhanJiHost);
        awayChart = (MatchCharView_Basketball) findViewById(R.id.charViewZhanJiAway);
        // The charts keep these list objects, so parseRecent clears and refills them instead of
        // replacing them, and invalidate() then redraws.
        hostChart.setListData(hostTrend);
        awayChart.setListData(awayTrend);
        // Each adapter holds its list by reference, so the list fields are only ever cleared and
        // refilled, never reassigned.
        rankAdapter = new RankAdapter(this, ranks);
        ((ListView) findViewById(R.id.lv_jiFenHost)).setAdapter(rankAdapter);
        tableAdapter = new BasketballDetailAdapter(this, table);
        ((ListView) findViewById(R.id.lv_jiFenAway)).setAdapter(tableAdapter);
        statsAdapter = new TeamStatisAdapter(this, stats);
        ((ListView) findViewById(R.id.lv_teamstatics)).setAdapter(statsAdapter);
        historyAdapter = new BigDataAnalyseAdapter(this, history, false);
        ((ListView) findViewById(R.id.listView_bigData)).setAdapter(historyAdapter);
        recentAdapter = new TeamHistoryAdapter(this, recent, false);
        ((ListView) findViewById(R.id.lv_ZhanJiHost)).setAdapter(recentAdapter);
        sfTarget = (ImageView) findViewById(R.id.iv_1);
        dfTarget = (ImageView) findViewById(R.id.iv_2);
        pyTarget = (ImageView) findViewById(R.id.iv_3);
        // 第一次请求立即发出，之后每 60 秒一次
        refreshHandler.post(new BasketballAutoRefresher(this));
    }

    @Override
    protected void onDestroy() {
        // Drops any pending refresh, so no request or callback runs against a destroyed activity.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * resp:[{match, standings:[{team_name, rank, win, lose, pf, pa, home, away_rec, recent, streak}], team_stats:[{item, host, away}],
     * history, host_recent, away_recent, charts}]
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        // The base handling runs first, so it happens for every response, including null ones and
        // ones with an error code.
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        // A non-zero code shows the server message and leaves every list and view as it was; a
        // response without a code is parsed.
        if (json.has("code") && json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        try {
            // Only the first element of resp is read; an empty array throws a JSONException, which
            // is caught below.
            JSONObject page = json.getJSONArray("resp").getJSONObject(0);
            JC_Result_Basketball_Bean match = BasketballResultParser.parseBasketballMatch(page.getJSONObject("match"));
            hostText.setText(match.getHost_name());
            awayText.setText(match.getAway_name());
            leagueText.setText(match.getSeason_pre() + "  " + match.getMatch_time());
            ((TextView) titleView).setText(match.getAway_name() + " VS " + match.getHost_name());
            // An empty host score shows VS; otherwise the away score comes first to match the
            // away-left header, e.g. 98 : 102.
            scoreText.setText(TextUtils.isEmpty(match.getHost_score()) ? "VS" : match.getAway_score() + " : " + match.getHost_score());
            parseStandings(page.getJSONArray("standings"), match.getAway_name(), match.getHost_name());
            stats.clear();
            JSONArray rows = page.getJSONArray("team_stats");
            for (int i = 0; i < rows.length(); i++) {
                TeamStatisBean stat = new TeamStatisBean();
                stat.setName(rows.getJSONObject(i).getString("item"));
                // The bean's phone and email fields carry the host and away values of each stat
                // row.
                stat.setPhone(rows.getJSONObject(i).getString("host"));
                stat.setEmail(rows.getJSONObject(i).getString("away"));
                stats.add(stat);
            }
            history.clear();
            // Null team and trend: each result is judged from the listed host's side and no trend
            // entries are made.
            DataAnalyse_Detail_Football_Activity.parseRecords(page.getJSONArray("history"), history, null, null);
            // Cleared once here because both parseRecent calls append to it, host block first and
            // away block second.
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
                new BasketballDetailLoader(this).run();
            }
        } catch (JSONException e) {
            // A failure stops parsing at that section; the sections after it keep their previous
            // data.
            e.printStackTrace();
        } finally {
            // 某一段解析失败时前面已清空的列表也要刷新
            rankAdapter.notifyDataSetChanged();
            tableAdapter.notifyDataSetChanged();
            statsAdapter.notifyDataSetChanged();
            historyAdapter.notifyDataSetChanged();
            recentAdapter.notifyDataSetChanged();
            hostChart.invalidate();
            awayChart.invalidate();
        }
    }

    /**
     * 两队排名（表头、客队、主队）和联赛排名（表头、各队；胜差相对第一名）
     */
    void parseStandings(JSONArray rows, String away, String host) throws JSONException {
        // Both lists are rebuilt from scratch on every response, header row first, so no rows from
        // an earlier refresh remain.
        ranks.clear();
        table.clear();
        ranks.add(rankRow("排名", "球队", "胜", "负", "胜率", "得分", "失分"));
        // A separate header object, because the league table has extra columns whose labels go
        // into the same fields that the data rows use.
        MatchDetail head = rankRow("排名", "球队", "胜", "负", "胜率", "得分", "失分");
        head.setCoach("胜差");
        head.setOddsHalf("客场");
        head.setOddsTotal("主场");
        head.setOddsScore("近况");
        head.setOddsGoal("连胜");
        head.setNote("球队");
        table.add(head);
        // The first row is taken as the leader for games behind, so rows are expected in rank
        // order; it is null only when there are no rows, and then the loop does not run.
        JSONObject leader = rows.length() > 0 ? rows.getJSONObject(0) : null;
        for (int i = 0; i < rows.length(); i++) {
            JSONObject r = rows.getJSONObject(i);
            int win = r.getInt("win"), lose = r.getInt("lose");
            // Truncated integer percentage: 30 wins and 12 losses give 3000 / 42 = 71%; zero games
            // give 0% instead of a division by zero.
            String rate = win + lose == 0 ? "0%" : (100 * win / (win + lose)) + "%";
            MatchDetail row = rankRow(r.getString("rank"), r.getString("team_name"), win + "", lose + "", rate, r.getString("pf"), r.getString("pa"));
            // Only the two teams of this match go into ranks, in the order their rows arrive, so
            // the server order decides which comes first.
            if (r.getString("team_name").equals(away) || r.getString("team_name").equals(host)) {
                ranks.add(row);
            }
            // A second object, because table rows overwrite oddsScore and oddsGoal below, while
            // the ranks row must keep points for and against there.
            MatchDetail line = rankRow(r.getString("rank"), r.getString("team_name"), win + "", lose + "", rate, r.getString("pf"), r.getString("pa"));
            line.setNote(r.getString("team_name"));
            // Games behind = ((leader wins - wins) + (losses - leader losses)) / 2: leader 40-10
            // and this team 35-15 give (5 + 5) / 2 = 2.5; the leader itself gets 0.0.
            line.setCoach(((leader.getInt("win") - win) + (lose - leader.getInt("lose"))) / 2.0 + "");
            line.setOddsTotal(r.getString("home"));
            line.setOddsHalf(r.getString("away_rec"));
            line.setOddsScore(r.getString("recent"));
            line.setOddsGoal(r.getString("streak"));
            table.add(line);
        }
    }

    /**
     * Writes rank, team, wins, losses and rate into fixed MatchDetail fields. Points for and
     * against are written twice, to oddsScore/oddsGoal and to oddsSpf/oddsHandicap, so they
     * survive when a league row later overwrites the first pair with recent form and streak.
     */
    static MatchDetail rankRow(String rank, String team, String win, String lose, String rate, String pf, String pa) {
        MatchDetail row = new MatchDetail();
        row.setRemarkText(rank);
        row.setMatchId(team);
        row.setMatchStatus(win);
        row.setVenue(lose);
        row.setReferee(rate);
        row.setOddsScore(pf);
        row.setOddsGoal(pa);
        // BasketballDetailAdapter 的各列
        row.setOddsSpf(pf);
        row.setOddsHandicap(pa);
        return row;
    }

    /**
     * 一队的近期战绩：标题行（近N场 胜负）和各场；走势 "对手,结果"（2 胜 其余负）
     */
    void parseRecent(JSONArray rows, String team, List<String> trend) throws JSONException {
        // Clears only the trend; recent is cleared by the caller, so the host and away blocks
        // accumulate in it.
        trend.clear();
        List<DetailBean2> games = new ArrayList<>();
        List<String> footballTrend = new ArrayList<>();
        // The football parser writes each trend entry as the opponent's first character plus 3, 1
        // or 0, from this team's side.
        DataAnalyse_Detail_Football_Activity.parseRecords(rows, games, team, footballTrend);
        int win = 0, lose = 0;
        for (String t : footballTrend) {
            // Only the football win code counts as a win, and 1 or 0 both count as losses, which
            // is why draw is passed as 0 below.
            boolean won = t.endsWith(",3");
            win += won ? 1 : 0;
            lose += won ? 0 : 1;
            // Keeps the opponent character and rewrites the result for the basketball chart: "L,3"
            // becomes "L,2", while "L,1" and "L,0" become "L,0".
            trend.add(t.substring(0, t.indexOf(',')) + (won ? ",2" : ",0"));
        }
        DataAnalyse_Detail_Football_Activity.addRecent(recent, team, games, win, 0, lose);
    }

    /**
     * 由路径和id拼出图片地址
     */
    static String buildUrl(String path, String id) {
        // Plain concatenation with no separator, so path must already end where the id begins.
        return path + id;
    }

    /**
     * 加载一张图，与足球详情相同
     */
    DataAnalyse_Detail_Football_Activity.ImageTask createLoader(ImageView target, String url) {
        // Only builds the task; the image is fetched when its load() is called.
        return new DataAnalyse_Detail_Football_Activity.ImageTask(target, url);
    }
}
