/*
 * Live basketball detail page that polls while visible. onResume posts the single LiveTickerTask
 * on `handler`, onPause removes it, and onDestroy clears everything queued. Each reply arrives in
 * showJsonNullError. It writes the header and the collapsed title, stops polling once the status
 * reaches FINISHED, and hands any "live" object to parseLive. showStatistics then builds new
 * adapters for team stats, best players and each side's player rows. The ScrollViewX listener and
 * the refresh-button animation listener both receive this activity and use its title views and its
 * refresh method.
 */
package com.belvedor.yibo.activity.live;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BestPlayerAdapter;
import com.belvedor.yibo.adapter.PlayerNameAdapter;
import com.belvedor.yibo.adapter.PlayerStatsAdapter;
import com.belvedor.yibo.adapter.TeamStatsAdapter;
import com.belvedor.yibo.app_base.BaseFragmentActivity;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.beans.Live_Result_Basketball_Bean;
import com.belvedor.yibo.beans.ResultInfo;
import com.belvedor.yibo.tools.parser.BasketballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.ScrollViewX;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 篮球比赛直播详情（Intent 参数 Match_id）：比分、球队统计、最佳球员、双方球员技术统计。
 *
 * 数据来自 43 basketball_match_bottom_page：resp[0].match 为比赛（BM），resp[0].live 为技术统计
 * （键名同 Live_Result_Basketball_Bean 的字段，球员列表为 host/away_start/bench_lineup）。
 * LiveTickerTask 每 5 秒刷新一次，比赛完场（match_status 11）后停止；标题栏背景随滚动渐显（ScrollAlphaListener）。
 */
public class Basketball_Live_Detail_Activity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Compared with the parsed match status after every reply.
     */
    static final int FINISHED = 11;                   //篮球完场状态

    /**
     * Created with the activity, so the task it posts runs on the main thread and can touch views.
     */
    Handler handler = new Handler();                  //定时刷新（LiveTickerTask）
    int refreshCount = 0;                             //已刷新次数
    /**
     * Set to false once the match finishes. No code here sets it back to true.
     */
    boolean keepRefreshing = true;                    //比赛进行中，继续刷新

    View headerView;                                  //头部比分区
    View titleBar;                                    //标题栏
    View collapsedTitleView;                          //收起后标题栏显示的比分
    /**
     * mutate() gives this view its own drawable state, so changing alpha does not fade other views
     * that share the background.
     */
    Drawable titleBackground;                         //标题栏背景（alpha 0-255）

    String matchId;
    private LiveTickerTask tickerTask;
    private View refreshButton;
    private TextView hostNameText, awayNameText, scoreText, statusText, hostPlayerTitle, awayPlayerTitle;
    private ListView teamStatsList, bestPlayerList, hostNameList, hostStatsList, awayNameList, awayStatsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_live_detail);
        matchId = getIntent().getStringExtra("Match_id");
        titleBar = findViewById(R.id.titleLayout);
        if (titleBar != null && titleBar.getBackground() != null) {
            titleBackground = titleBar.getBackground().mutate();
            // The title bar starts fully transparent, and scrolling raises its alpha.
            titleBackground.setAlpha(0);
        }
        collapsedTitleView = findViewById(R.id.tv_activityTitle);
        headerView = findViewById(R.id.ll_first);
        refreshButton = findViewById(R.id.btn_refresh);
        refreshButton.setOnClickListener(this);
        ((ScrollViewX) findViewById(R.id.scrollView)).setOnScrollViewListener(new ScrollAlphaListener(this));

        hostNameText = (TextView) findViewById(R.id.tv_host_name);
        awayNameText = (TextView) findViewById(R.id.tv_away_name);
        scoreText = (TextView) findViewById(R.id.tv_VS);
        statusText = (TextView) findViewById(R.id.tv_match_date);
        hostPlayerTitle = (TextView) findViewById(R.id.tv_host_nameforpalyerstatics);
        awayPlayerTitle = (TextView) findViewById(R.id.tv_away_nameforpalyerstatics);
        teamStatsList = (ListView) findViewById(R.id.lv_teamstatics);
        bestPlayerList = (ListView) findViewById(R.id.lv_bestplayer);
        hostNameList = (ListView) findViewById(R.id.lv_player_name);
        hostStatsList = (ListView) findViewById(R.id.lv_player);
        awayNameList = (ListView) findViewById(R.id.lv_player_name_a);
        awayStatsList = (ListView) findViewById(R.id.lv_player_a);
        // A single instance, so removeCallbacks in onPause and at full time can find what was
        // posted.
        tickerTask = new LiveTickerTask(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 第一次立即请求，之后每 5 秒一次
        handler.post(tickerTask);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the page is not visible.
        handler.removeCallbacks(tickerTask);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // 手动刷新：刷新按钮转一圈，转完后（BasketballAnimEndListener）请求数据
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(500);
        rotate.setAnimationListener(new BasketballAnimEndListener(this));
        // The data request waits until the spin ends, not until the tap.
        v.startAnimation(rotate);
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 刷新比赛直播数据
     */
    void refreshLiveData() {
        requestData(43, matchId);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            // A reply without "code" is treated as success.
            if (json.has("code") && json.getInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONArray resp = json.getJSONArray("resp");
            // An empty "resp" leaves everything as it was.
            if (resp.length() == 0) {
                return;
            }
            JSONObject data = resp.getJSONObject(0);
            JC_Result_Basketball_Bean match = BasketballResultParser.parseBasketballMatch(data.getJSONObject("match"));
            // 篮球客队在前
            awayNameText.setText(match.getAway_name());
            hostNameText.setText(match.getHost_name());
            // Away score comes first. For example, away 98 and host 102 show "98 : 102".
            scoreText.setText(match.getAway_score() + " : " + match.getHost_score());
            // 进行中的比赛 match_live_desc 已含节次（如“第三节 05:12”），否则显示状态
            statusText.setText(TextUtils.isEmpty(match.getMatch_live_desc()) ? match.getMatch_status_desc() : match.getMatch_live_desc());
            ((TextView) collapsedTitleView).setText(match.getAway_name() + " " + match.getAway_score() + " : " + match.getHost_score() + " " + match.getHost_name());
            awayPlayerTitle.setText(match.getAway_name());
            hostPlayerTitle.setText(match.getHost_name());
            if (match.getMatch_status() == FINISHED) {
                // 完场后不再定时刷新
                keepRefreshing = false;
                // Only removes the next scheduled run. A request already sent still arrives here.
                handler.removeCallbacks(tickerTask);
            }
            // Without "live", only the header updates and the statistics lists keep their last
            // content.
            if (data.has("live")) {
                showStatistics(parseLive(data.getJSONObject("live")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showStatistics(Live_Result_Basketball_Bean live) {
        // New adapters on every refresh replace the old lists completely.
        teamStatsList.setAdapter(new TeamStatsAdapter(this, live.getTeamBeans()));
        bestPlayerList.setAdapter(new BestPlayerAdapter(this, live.getBestBeans()));
        // Each refresh builds a new bean, so each list gets exactly one header row.
        ArrayList<ResultInfo> hostPlayers = withHeader(live.getHost_all_player());
        ArrayList<ResultInfo> awayPlayers = withHeader(live.getAway_all_player());
        hostNameList.setAdapter(new PlayerNameAdapter(this, hostPlayers));
        hostStatsList.setAdapter(new PlayerStatsAdapter(this, hostPlayers));
        awayNameList.setAdapter(new PlayerNameAdapter(this, awayPlayers));
        awayStatsList.setAdapter(new PlayerStatsAdapter(this, awayPlayers));
    }

    /**
     * 球员列表第 0 行是表头（PlayerNameAdapter / PlayerStatsAdapter 以表头样式显示第 0 行）
     */
    private static ArrayList<ResultInfo> withHeader(ArrayList<ResultInfo> players) {
        ResultInfo header = new ResultInfo();
        header.setName("球员");
        header.setStartLineup("首发");
        header.setTime("时间");
        header.setScore("得分");
        header.setBackboard("篮板");
        header.setAssist("助攻");
        header.setShot("投篮");
        header.setShot3("三分");
        header.setFreeThrow("罚球");
        header.setSteal("抢断");
        header.setBlock("盖帽");
        header.setTurnover("失误");
        header.setFoul("犯规");
        // Inserts into the list passed in and returns that same list. The name and statistics
        // adapters of one side share it.
        players.add(0, header);
        return players;
    }

    /**
     * A missing key becomes an empty string through optString, so partial data still fills the
     * bean.
     */
    private static Live_Result_Basketball_Bean parseLive(JSONObject o) throws JSONException {
        Live_Result_Basketball_Bean live = new Live_Result_Basketball_Bean();
        live.setHost_shot(o.optString("host_shot"));
        live.setAway_shot(o.optString("away_shot"));
        live.setHost_shot_3(o.optString("host_shot_3"));
        live.setAway_shot_3(o.optString("away_shot_3"));
        live.setHost_free_throw(o.optString("host_free_throw"));
        live.setAway_free_throw(o.optString("away_free_throw"));
        live.setHost_a_backboard(o.optString("host_a_backboard"));
        live.setAway_a_backboard(o.optString("away_a_backboard"));
        live.setHost_f_backboard(o.optString("host_f_backboard"));
        live.setAway_f_backboard(o.optString("away_f_backboard"));
        live.setHost_b_backboard(o.optString("host_b_backboard"));
        live.setAway_b_backboard(o.optString("away_b_backboard"));
        live.setHost_assist(o.optString("host_assist"));
        live.setAway_assist(o.optString("away_assist"));
        live.setHost_steal(o.optString("host_steal"));
        live.setAway_steal(o.optString("away_steal"));
        live.setHost_block(o.optString("host_block"));
        live.setAway_block(o.optString("away_block"));
        live.setHost_turnover(o.optString("host_turnover"));
        live.setAway_turnover(o.optString("away_turnover"));
        live.setHost_foul(o.optString("host_foul"));
        live.setAway_foul(o.optString("away_foul"));
        live.setHost_best_score(o.optString("host_best_score"));
        live.setAway_best_score(o.optString("away_best_score"));
        live.setHost_best_backboard(o.optString("host_best_backboard"));
        live.setAway_best_backboard(o.optString("away_best_backboard"));
        live.setHost_best_assist(o.optString("host_best_assist"));
        live.setAway_best_assist(o.optString("away_best_assist"));
        live.setHost_best_steal(o.optString("host_best_steal"));
        live.setAway_best_steal(o.optString("away_best_steal"));
        live.setHost_best_block(o.optString("host_best_block"));
        live.setAway_best_block(o.optString("away_best_block"));
        live.setHost_best_score_name(o.optString("host_best_score_name"));
        live.setAway_best_score_name(o.optString("away_best_score_name"));
        live.setHost_best_backboard_name(o.optString("host_best_backboard_name"));
        live.setAway_best_backboard_name(o.optString("away_best_backboard_name"));
        live.setHost_best_assist_name(o.optString("host_best_assist_name"));
        live.setAway_best_assist_name(o.optString("away_best_assist_name"));
        live.setHost_best_steal_name(o.optString("host_best_steal_name"));
        live.setAway_best_steal_name(o.optString("away_best_steal_name"));
        live.setHost_best_block_name(o.optString("host_best_block_name"));
        live.setAway_best_block_name(o.optString("away_best_block_name"));
        // A missing lineup array gives an empty list.
        live.setHost_start_lineup(parsePlayers(o.optJSONArray("host_start_lineup")));
        live.setHost_bench_lineup(parsePlayers(o.optJSONArray("host_bench_lineup")));
        live.setAway_start_lineup(parsePlayers(o.optJSONArray("away_start_lineup")));
        live.setAway_bench_lineup(parsePlayers(o.optJSONArray("away_bench_lineup")));
        return live;
    }

    private static ArrayList<ResultInfo> parsePlayers(JSONArray array) throws JSONException {
        ArrayList<ResultInfo> players = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            // An element that is not an object throws JSONException, which showJsonNullError
            // catches.
            JSONObject p = array.getJSONObject(i);
            ResultInfo player = new ResultInfo();
            player.setName(p.optString("name"));
            player.setStartLineup(p.optString("start_lineup"));
            player.setTime(p.optString("time"));
            player.setScore(p.optString("score"));
            player.setBackboard(p.optString("backboard"));
            player.setAssist(p.optString("assist"));
            player.setShot(p.optString("shot"));
            player.setShot3(p.optString("shot3"));
            player.setFreeThrow(p.optString("free_throw"));
            player.setSteal(p.optString("steal"));
            player.setBlock(p.optString("block"));
            player.setTurnover(p.optString("turnover"));
            player.setFoul(p.optString("foul"));
            players.add(player);
        }
        return players;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message, including tickerTask, so nothing runs
        // after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
