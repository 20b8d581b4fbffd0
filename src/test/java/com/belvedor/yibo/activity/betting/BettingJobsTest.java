/*
 * Plays the virtual betting flow end to end: a match list reached from the Me tab or a route, odds
 * taps that fill the slip, the slip screen's pass type and multiple, and an order checked against
 * what the server stored. The picks live in the static SlipStore and MatchStore, so the @Before
 * step empties them and stops leftover animations before anything is opened. Helpers walk the
 * match list through its ExpandableListAdapter, building child and group views on demand, and read
 * texts through chains of view ids; the final order is fetched back from the server through
 * AppStart.call and compared field by field.
 */
package com.belvedor.yibo.activity.betting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.activity_fragment.betting.Basketball_Match_Fragment;
import com.belvedor.yibo.activity_fragment.betting.Football_Match_Fragment;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.app_base.MatchStore;
import com.belvedor.yibo.app_base.SlipStore;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshExpandListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Football / basketball matches on sale, extra plays, the bet slip and the order, from
 * the Me tab (row ll_JCC, virtual betting) and the routes tzlb / xntzlb.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BettingJobsTest {

    /**
     * The slip lives in static stores, and nineoldandroids keeps the running animations (the gold
     * box's endless spin) in a static list; a new app process starts with both empty.
     */
    @Before
    public void freshProcess() {
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        SlipStore.clearAll();
        SlipStore.bonuses.clear();
        SlipStore.selectedText = "";
        SlipStore.enabled = true;
        MatchStore.clearAll();
    }

    /** The matches the server has on sale, grouped by day; two odds taps show in the bottom bar. */
    @Test
    public void footballMatchesByDayAndTwoPicks() {
        Football_Match_Select_Activity select = openFromMe();
        ExpandableListView list = list(select, Football_Match_Fragment.class);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The seeded matches on sale fall into three day groups, and the first group holds two of
        // them.
        assertEquals(3, adapter.getGroupCount());
        assertTrue(groupTitle(list, 0), groupTitle(list, 0).endsWith("2场比赛可投"));
        // Names are read group by group and row by row, so this also fixes the matches' order
        // across days.
        assertEquals("[上海海港 vs 山东泰山, 国际米兰 vs AC米兰, 马竞 vs 塞维利亚, 热刺 vs 曼联]", matchNames(list).toString());
        // The win button's tv_odds label reads the outcome and its odds together.
        assertEquals("胜1.95", text(child(list, 0, 0), R.id.oddsSPf_win, R.id.tv_odds));

        // Two picks on two different matches of the first day: a win and a handicap loss.
        child(list, 0, 0).findViewById(R.id.oddsSPf_win).performClick();
        child(list, 0, 1).findViewById(R.id.oddsRQSPf_lost).performClick();
        // Lets the fragment's bottom bar update before its counters are read.
        AppStart.idle();
        Fragment fragment = fragment(select, Football_Match_Fragment.class);
        // tv_BetMatchSize counts matches, not picks.
        assertEquals("2", text(fragment.getView(), R.id.tv_BetMatchSize));
        assertEquals("非单关比赛至少2场", text(fragment.getView(), R.id.tv_showText));
        AppStart.screenshot(select, "betting_football_list");
    }

    /** The league filter (routes tzlb): 五大联赛 hides 中超, a tap on a league toggles it. */
    @Test
    public void leagueFilterHidesTheLeaguesLeftOut() {
        Main_Activity main = AppStart.launch();
        AppUtils.handleUriRoute(main, "yibo://app?page=tzlb");
        // The tzlb route opens Lottery_Match_Select_Activity straight from Main_Activity.
        Lottery_Match_Select_Activity select = (Lottery_Match_Select_Activity) AppStart.next(main);
        ExpandableListView list = list(select, Football_Match_Fragment.class);
        select.findViewById(R.id.ll_league).performClick();
        GridView leagues = (GridView) select.findViewById(R.id.gridViewSeason);
        assertEquals(View.VISIBLE, select.findViewById(R.id.ll_filter).getVisibility());
        // Four leagues are on sale in the seed, one grid item each.
        assertEquals(4, leagues.getAdapter().getCount());

        // Clearing every league and confirming is refused with a toast, and the filter panel stays
        // open.
        select.findViewById(R.id.btn_footballFilterClear).performClick();
        select.findViewById(R.id.btn_footballFilterSure).performClick();
        assertEquals("至少选择1个联赛", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, select.findViewById(R.id.ll_filter).getVisibility());

        // btn_Five leaves out one league and the tap below toggles another off; each removes one
        // of the four matches, so two remain.
        select.findViewById(R.id.btn_Five).performClick();
        int seriaA = position(leagues, "意甲");
        // A new item view is built for the position and passed with it to the click.
        leagues.performItemClick(leagues.getAdapter().getView(seriaA, null, leagues), seriaA, seriaA);
        select.findViewById(R.id.btn_footballFilterSure).performClick();
        assertEquals(View.GONE, select.findViewById(R.id.ll_filter).getVisibility());
        // The list reloads after the filter closes, so the test waits for the smaller count.
        AppStart.waitUntil(() -> matchNames(list).size() == 2);
        assertEquals("[马竞 vs 塞维利亚, 热刺 vs 曼联]", matchNames(list).toString());
    }

    /**
     * More plays adds score, goal and half/full picks to the match, and the row counts
     * them; on the slip the picks of one match that can win together add up in the prize range.
     */
    @Test
    public void morePlaysAddsAScorePick() {
        Football_Match_Select_Activity select = openFromMe();
        ExpandableListView list = list(select, Football_Match_Fragment.class);
        // Row 0 of group 1 is the match that gets the extra plays; its tv_morePlay later reports
        // how many it holds.
        child(list, 1, 0).findViewById(R.id.tv_morePlay).performClick();
        More_Play_Football_Activity more = (More_Play_Football_Activity) AppStart.next(select);
        assertEquals("马竞 vs 塞维利亚", text(more.getWindow().getDecorView(), R.id.tv_matchName));
        assertEquals("3:1", text(more.getWindow().getDecorView(), R.id.btn_BF_s5, R.id.tv_oddName));
        more.findViewById(R.id.btn_BF_s1).performClick();   // 1:0 7.50
        more.findViewById(R.id.btn_BF_s5).performClick();   // 3:1 17.00
        more.findViewById(R.id.btn_ZJQ_3).performClick();   // 2球 3.14
        more.findViewById(R.id.btn_BQC_1).performClick();   // 胜胜 2.40
        // The two taps on btn_ZJQ_4 select and deselect it, which is why the row counts four
        // picks, not five.
        more.findViewById(R.id.btn_ZJQ_4).performClick();
        more.findViewById(R.id.btn_ZJQ_4).performClick();
        AppStart.screenshot(more, "betting_more_plays");
        // button7 confirms the picks and closes the screen.
        more.findViewById(R.id.button7).performClick();
        assertTrue(more.isFinishing());
        assertEquals("已选择4项", text(child(list, 1, 0), R.id.tv_morePlay));

        child(list, 2, 0).findViewById(R.id.oddsSPf_draw).performClick();   // 热刺 平 3.40
        AppStart.idle();
        // btnNext opens the slip with the extra-play match and this draw.
        fragment(select, Football_Match_Fragment.class).getView().findViewById(R.id.btnNext).performClick();
        Betting_Activity betting = (Betting_Activity) AppStart.next(select);
        GridView passTypes = (GridView) betting.findViewById(R.id.gridViewChuanGuan);
        // A pass type must be tapped before any bets are counted.
        passTypes.getAdapter().getView(0, null, passTypes).findViewById(R.id.chuanGuanBtn).performClick();
        ((EditText) betting.findViewById(R.id.etMultiple)).setText("2");
        View screen = betting.getWindow().getDecorView();
        // The low end takes the lowest pick, 2.40 × 3.40 = 8.16, × 2 points a bet × multiple 2 =
        // 32.64; the high end adds the two picks that can win together, 17.00 + 2.40 = 19.40, ×
        // 3.40 × 4 = 263.84.
        AppStart.waitUntil(() -> text(screen, R.id.tv_highestbonus).contains("~"));
        // 2.40 × 3.40 × 2 × 2 .. (3:1 17.00 + 胜胜 2.40) × 3.40 × 2 × 2
        assertEquals("32.64积分 ~ 263.84积分", text(screen, R.id.tv_highestbonus));
    }

    /**
     * The slip shows both picks; 2串1 and 5 倍 give the bet count, amount and prize range
     * from the odds; the order is refused until login, then created on the server with those picks.
     */
    @Test
    public void slipPassTypeMultipleAndOrder() throws Exception {
        Football_Match_Select_Activity select = openFromMe();
        ExpandableListView list = list(select, Football_Match_Fragment.class);
        Fragment fragment = fragment(select, Football_Match_Fragment.class);
        // one non-single match is not enough
        child(list, 0, 0).findViewById(R.id.oddsSPf_win).performClick();
        AppStart.idle();
        fragment.getView().findViewById(R.id.btnNext).performClick();
        // A lone pick is refused: the toast shows and no activity is started.
        assertEquals("非单关比赛至少2场", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());

        // Adds a draw to the first match's win and a win on a second match, giving two matches and
        // three picks.
        child(list, 0, 0).findViewById(R.id.oddsSPf_draw).performClick();
        child(list, 0, 1).findViewById(R.id.oddsSPf_win).performClick();
        AppStart.idle();
        fragment.getView().findViewById(R.id.btnNext).performClick();
        Betting_Activity betting = (Betting_Activity) AppStart.next(select);
        ListView slip = (ListView) betting.findViewById(R.id.listViewBetting);
        assertEquals(2, slip.getAdapter().getCount());
        // Both picks of the first match show on one slip row, each with its odds.
        assertEquals("[主胜(1.95), 平(3.35)]", roles(slip, 0).toString());
        GridView passTypes = (GridView) betting.findViewById(R.id.gridViewChuanGuan);
        // Two matches allow only one pass type, 2串1.
        assertEquals(1, passTypes.getAdapter().getCount());
        // No bets count until a pass type is chosen.
        assertEquals("0注", text(betting.getWindow().getDecorView(), R.id.tv_ZhuShu));

        passTypes.getAdapter().getView(0, null, passTypes).findViewById(R.id.chuanGuanBtn).performClick();
        ((EditText) betting.findViewById(R.id.etMultiple)).setText("5");
        AppStart.idle();
        View screen = betting.getWindow().getDecorView();
        // 2串1 over a two-pick match and a one-pick match gives 2 × 1 = 2 bets; at 5 times and 2
        // points a bet, 2 × 5 × 2 = 20 points, and the low prize is 1.95 × 2.10 = 4.095 × 10 =
        // 40.95.
        assertEquals("2注", text(screen, R.id.tv_ZhuShu));
        assertEquals("20积分", text(screen, R.id.tv_totalMoney));
        // 1.95 × 2.10 × 2 × 5 .. 3.35 × 2.10 × 2 × 5
        assertEquals("40.95积分 ~ 70.35积分", text(screen, R.id.tv_highestbonus));
        AppStart.screenshot(betting, "betting_slip");

        betting.findViewById(R.id.btn_sure).performClick();
        // Without a login the first confirm opens Login_Activity instead of placing the order.
        Login_Activity login = (Login_Activity) AppStart.next(betting);
        AppStart.passwordLogin(login, "13800138000", "yibo1234");
        // The second confirm, now logged in, creates the order and finishes the slip screen.
        betting.findViewById(R.id.btn_sure).performClick();
        AppStart.waitUntil(betting::isFinishing);
        Intent pay = shadowOf(betting).getNextStartedActivity();
        // Earlier intents may still be recorded on the slip screen, so they are read in order
        // until the payment screen's one.
        while (!Pay_Order_Activity.class.getName().equals(pay.getComponent().getClassName())) {
            pay = shadowOf(betting).getNextStartedActivity();
        }

        // The order id handed to the payment screen is used to fetch the stored order.
        JSONObject order = detail(pay.getStringExtra("orderId"));
        assertEquals("2", order.getString("chuanguan"));
        assertEquals("竞彩足球 2串1", order.getString("title"));   // the records' and add-bonus rows' name
        assertEquals(5, order.getInt("multiple"));
        assertEquals(2, order.getInt("bet_count"));
        assertEquals("2", order.getString("account_type"));
        // The first stored match holds both picks of the two-pick match and the second the single
        // one, matching chuanguan 2 and bet_count 2 above.
        assertEquals("2006 [001 3, 001 1]", picks(order, 0));
        assertEquals("2005 [001 3]", picks(order, 1));
    }

    /** Basketball (the host's 篮球 page): two picks, 2串1 and the prize range of those odds. */
    @Test
    public void basketballPicksOnTheSlip() {
        Main_Activity main = AppStart.launch();
        AppUtils.handleUriRoute(main, "yibo://app?page=xntzlb");
        // The xntzlb route opens Football_Match_Select_Activity, which needs its guides tapped
        // away as on the Me tab path.
        Football_Match_Select_Activity select = pastGuides((Football_Match_Select_Activity) AppStart.next(main));
        // tv_basketball swaps in the basketball fragment, whose list is then awaited.
        select.findViewById(R.id.tv_basketball).performClick();
        ExpandableListView list = list(select, Basketball_Match_Fragment.class);
        // Basketball rows name the away team first and mark the home team with [主].
        assertEquals("[北京首钢 vs 浙江广厦[主], 太阳 vs 掘金[主], 凯尔特人 vs 勇士[主]]", matchNames(list).toString());
        Fragment fragment = fragment(select, Basketball_Match_Fragment.class);
        child(list, 0, 0).findViewById(R.id.oddsSf_win).performClick();
        AppStart.idle();
        fragment.getView().findViewById(R.id.btnNext).performClick();
        // One basketball pick is refused with its own message.
        assertEquals("至少选2场比赛", ShadowToast.getTextOfLatestToast());

        // odds_DF on the second match adds the second pick.
        child(list, 1, 0).findViewById(R.id.odds_DF).performClick();
        AppStart.idle();
        assertEquals("2", text(fragment.getView(), R.id.tv_BetMatchSize));
        fragment.getView().findViewById(R.id.btnNext).performClick();
        Betting_Activity betting = (Betting_Activity) AppStart.next(select);
        ListView slip = (ListView) betting.findViewById(R.id.listViewBetting);
        View first = slip.getAdapter().getView(0, null, slip);
        // The slip row puts the home team first, with the mark in front of it.
        assertEquals("[主]浙江广厦 vs 北京首钢", text(first, R.id.tv_hostName) + " vs " + text(first, R.id.tv_awayName));
        GridView passTypes = (GridView) betting.findViewById(R.id.gridViewChuanGuan);
        passTypes.getAdapter().getView(0, null, passTypes).findViewById(R.id.chuanGuanBtn).performClick();
        AppStart.idle();
        View screen = betting.getWindow().getDecorView();
        // One pick on each of two matches makes one bet; no multiple is typed, and 20 points for
        // one bet means a multiple of 10 at 2 points a bet; 1.55 × 1.75 = 2.7125, × 20 = 54.25, a
        // single value since one bet has no range.
        assertEquals("1注", text(screen, R.id.tv_ZhuShu));
        assertEquals("20积分", text(screen, R.id.tv_totalMoney));
        // 主胜 1.55 × 大分 1.75 × 2 × 10 倍
        assertEquals("54.25积分", text(screen, R.id.tv_highestbonus));
    }

    // ------------------------------------------------------------------ helpers

    /** Me tab › row ll_JCC, past the first-run guide, with the match list loaded. */
    static Football_Match_Select_Activity openFromMe() {
        Main_Activity main = AppStart.launch();
        Activity me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_JCC).performClick();
        // The screen opened by ll_JCC is taken from the Me tab's activity, not from Main_Activity.
        return pastGuides((Football_Match_Select_Activity) AppStart.next(me));
    }

    /**
     * Taps the gold box and the first-run guide away. The gold box's endless nineoldandroids spin
     * keeps Robolectric's paused main looper busy at one instant, so the host stops it.
     */
    static Football_Match_Select_Activity pastGuides(Football_Match_Select_Activity select) {
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        // The gold box goes with one tap and the guide needs two taps on btn_nextGuide; the checks
        // below prove both are gone.
        select.findViewById(R.id.goldBoxView).performClick();
        select.findViewById(R.id.btn_nextGuide).performClick();
        select.findViewById(R.id.btn_nextGuide).performClick();
        assertEquals(View.GONE, select.findViewById(R.id.goldBoxView).getVisibility());
        assertEquals(View.GONE, select.findViewById(R.id.ll_guide_full).getVisibility());
        return select;
    }

    /** The match list of the host's page showing the given fragment, once the server answered. */
    static ExpandableListView list(FragmentActivity host, Class<? extends Fragment> type) {
        // the lists start their first refresh 500 ms after they are shown
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Fragment fragment = fragment(host, type);
        ExpandableListView list = ((PullToRefreshExpandListView) fragment.getView()
                .findViewById(R.id.pullToRefreshExpandListView)).getRefreshableView();
        // The adapter exists before the data does; a group count above zero shows the server's
        // answer is in.
        AppStart.waitUntil(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        return list;
    }

    static Fragment fragment(FragmentActivity host, Class<? extends Fragment> type) {
        // Returns the first fragment of the wanted class that the support manager holds, failing
        // the test if there is none.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View child(ExpandableListView list, int group, int child) {
        // A new row view is built on every call with nothing to reuse, so texts read from it
        // reflect the adapter's data at that moment, and clicks on it go through the listeners the
        // adapter binds.
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    static String groupTitle(ExpandableListView list, int group) {
        // The group is built as expanded; only its title text is read.
        return text(list.getExpandableListAdapter().getGroupView(group, true, null, list), R.id.tv_groupTitle);
    }

    static List<String> matchNames(ExpandableListView list) {
        List<String> names = new ArrayList<>();
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                names.add(text(child(list, g, c), R.id.tv_matchName));
            }
        }
        return names;
    }

    static int position(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each candidate view is built new and matched on its whole tv_season text; the first
            // exact match wins.
            if (name.equals(text(grid.getAdapter().getView(i, null, grid), R.id.tv_season))) {
                return i;
            }
        }
        throw new AssertionError("no league " + name);
    }

    /** The pick lines the slip row shows for one match. */
    static List<String> roles(ListView slip, int position) {
        View row = slip.getAdapter().getView(position, null, slip);
        LinearLayout content = (LinearLayout) row.findViewById(R.id.ll_betContent);
        List<String> lines = new ArrayList<>();
        // Each child of ll_betContent is one pick line and is cast to TextView.
        for (int i = 0; i < content.getChildCount(); i++) {
            lines.add(((TextView) content.getChildAt(i)).getText().toString());
        }
        return lines;
    }

    static String text(View root, int... path) {
        View view = root;
        // Each id is looked up inside the previous view, so R.id.oddsSPf_win then R.id.tv_odds
        // reads the label inside that button only; the last view must be a TextView.
        for (int id : path) {
            view = view.findViewById(id);
        }
        return ((TextView) view).getText().toString();
    }

    /** The order as the server stores it (mode 50, the order detail the app's order screen reads). */
    static JSONObject detail(String orderId) {
        // Sends request mode 50 with the order id and the token saved by the earlier password
        // login, so it works only after a login.
        return AppStart.call(50, orderId, AppPreferences.getLoginToken());
    }

    /** "matchId [play code, ...]" of one match of an order detail. */
    static String picks(JSONObject order, int match) throws Exception {
        // Matches are read in the order the server stored them.
        JSONObject m = order.getJSONArray("matches").getJSONObject(match);
        List<String> picks = new ArrayList<>();
        for (int i = 0; i < m.getJSONArray("picks").length(); i++) {
            JSONObject p = m.getJSONArray("picks").getJSONObject(i);
            picks.add(p.getString("play") + " " + p.getString("code"));
        }
        // List.toString supplies the brackets and commas, so match 2006 with two picks of play 001
        // gives "2006 [001 3, 001 1]".
        return m.getString("match_id") + " " + picks;
    }
}
