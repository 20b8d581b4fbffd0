/*
 * Opens each match list the way a user reaches it (an ANALYSE tile, a home banner, the search
 * screen or the Me tab) and checks which seeded matches each one shows and hides. Shared static
 * helpers, also used by the other test classes, launch the app and reach a screen, poll until
 * texts appear and walk the view tree. Every lookup depends on texts having measured and laid out
 * the window first, since list rows exist only after layout.
 */
package com.belvedor.yibo.activity.analyse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The schedule, result, hot, live-broadcast, selected, search and collected match
 * lists, each opened from the ANALYSE tab as a user does, against the seeded stand-in server
 * (football: yesterday 曼城-阿森纳, 皇马-巴萨; today 利物浦-切尔西, 拜仁-多特蒙德, 国际米兰-AC米兰,
 * 上海海港-山东泰山; tomorrow 马竞-塞维利亚; basketball: yesterday 湖人-勇士, today 凯尔特人-尼克斯,
 * 浙江广厦-北京首钢, tomorrow 掘金-太阳).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyseListsTest {

    @Test
    public void footballScheduleShowsTheMatchesOfTheDateAndOfTheIssue() {
        Activity schedule = openTile(R.id.ll_footballForecast);
        waitFor(schedule, "利物浦", "切尔西");
        // The next day's match must not be on today's list.
        assertFalse(texts(schedule).contains("马竞"));
        // 下一天
        schedule.findViewById(R.id.ll_next).performClick();
        waitFor(schedule, "马竞", "塞维利亚");
        assertFalse(texts(schedule).contains("利物浦"));
        // 胜负彩：本期（今天起）的比赛
        schedule.findViewById(R.id.tv_Basketball).performClick();
        waitFor(schedule, "胜负彩", "利物浦", "马竞");
    }

    @Test
    public void basketballScheduleShowsTheMatchesOfTheDate() {
        Activity schedule = openTile(R.id.ll_basketballForecast);
        waitFor(schedule, "凯尔特人", "浙江广厦");
        schedule.findViewById(R.id.ll_next).performClick();
        waitFor(schedule, "掘金", "太阳");
        assertFalse(texts(schedule).contains("凯尔特人"));
    }

    @Test
    public void resultsShowTheFinishedFootballAndBasketballMatches() {
        Activity results = openTile(R.id.ll_overMatch);
        waitFor(results, "曼城", "皇马");
        // Only finished matches: a match of today must be absent.
        assertFalse(texts(results).contains("利物浦"));
        results.findViewById(R.id.tv_Basketball).performClick();
        waitFor(results, "湖人", "勇士");
    }

    @Test
    public void hotMatchesBannerListsTheUnfinishedHotMatches() {
        // 首页头部有比赛在直播时显示直播（种子数据如此），热门赛事经轮播图的路由 focbs 打开
        Activity hot = openBanner(3);
        waitFor(hot, "热门赛事", "利物浦", "国际米兰");
        // A finished match of yesterday must be absent from the hot list.
        assertFalse(texts(hot).contains("曼城"));
        hot.findViewById(R.id.tv_Basketball).performClick();
        waitFor(hot, "凯尔特人", "掘金");
    }

    @Test
    public void liveBroadcastBannerListsTheMatchesWithALiveSource() {
        Activity live = openBanner(4);
        waitFor(live, "直播赛事", "利物浦", "拜仁", "国际米兰");
        // One of today's matches has no live source and must be absent.
        assertFalse(texts(live).contains("上海海港"));
        live.findViewById(R.id.tv_Basketball).performClick();
        waitFor(live, "凯尔特人", "浙江广厦");
    }

    @Test
    public void hotMatchListHasNoEntryAndListsTheUnfinishedHotMatches() {
        // HotMatch_Activity（及只换了请求的 LiveMatch_Activity）没有入口：按类名打开
        Activity analyse = analyseTab();
        // The activity is built directly with an explicit intent whose context is the ANALYSE
        // tab's activity; setup() runs it up to resumed.
        Activity hot = Robolectric.buildActivity(HotMatch_Activity.class, new Intent(analyse, HotMatch_Activity.class)).setup().get();
        waitFor(hot, "热门赛事", "利物浦", "国际米兰");
        assertFalse(texts(hot).contains("曼城"));
    }

    @Test
    public void selectedForecastsPageBackByDate() {
        Activity selection = openTile(R.id.ll_choicenessForecast);
        // 第一页：最近两天的精选
        waitFor(selection, "马竞", "利物浦");
        // Yesterday's match belongs to the next page, so it must not show on the first.
        assertFalse(texts(selection).contains("曼城"));
        PullToRefreshListView list = (PullToRefreshListView) selection.findViewById(R.id.pullToRefreshListView);
        // 滚到底：再往前一页（前一天）接在后面
        scrollToEnd(selection, list);
        waitFor(selection, "曼城");
        // 再往前没有了：列表不变，底部显示没有更多
        int all = list.getRefreshableView().getAdapter().getCount();
        scrollToEnd(selection, list);
        waitFor(selection, "没有更多数据了");
        assertEquals(all, list.getRefreshableView().getAdapter().getCount());
    }

    @Test
    public void searchListsLeaguesAndTeamsKeepsHistoryAndClearsIt() {
        Activity analyse = analyseTab();
        analyse.findViewById(R.id.ll_searchBtn).performClick();
        Search_Activity search = (Search_Activity) AppStart.next(analyse.getParent());
        // Waits until the team statistics area has children, so typing starts only after the
        // screen has its first content.
        AppStart.waitUntil(() -> ((ViewGroup) search.findViewById(R.id.ll_teamstatics)).getChildCount() > 0);
        EditText box = (EditText) search.findViewById(R.id.et_search);
        // Setting the text alone is expected to start a search; no button is pressed.
        box.setText("曼");
        waitFor(search, "球队", "曼城");
        // Texts are joined by '|', so this checks that no view's text ends with the league label,
        // meaning no league group shows for this keyword.
        assertFalse(texts(search).contains("联赛|"));
        // 只在客场踢的球队也能搜到
        box.setText("多特");
        waitFor(search, "球队", "多特蒙德");
        box.setText("英");
        waitFor(search, "联赛", "英超");
        // 没有结果
        box.setText("火星");
        waitFor(search, "没有找到和\"火星\"相关结果");
        // 点一个结果：打开球队的预测，并记进搜索记录
        box.setText("曼城");
        ListView results = (ListView) search.findViewById(R.id.listView_search);
        texts(search);
        // The row's ll_searchResult is the tap target; rowWith finds the row only among laid-out
        // rows.
        rowWith(results, "曼城").findViewById(R.id.ll_searchResult).performClick();
        Activity team = AppStart.next(search);
        waitFor(team, "曼城", "阿森纳");
        // 再次打开搜索：记录里有它；清除后记录为空
        analyse.findViewById(R.id.ll_searchBtn).performClick();
        // A new search screen reads the stored history, which must now hold the tapped team.
        Search_Activity again = (Search_Activity) AppStart.next(analyse.getParent());
        waitFor(again, "搜索记录", "曼城", "清除搜索记录");
        ListView records = (ListView) again.findViewById(R.id.listView_SearchRecord);
        rowWith(records, "清除搜索记录").findViewById(R.id.tv_clear).performClick();
        // Clearing must empty the adapter at once, without any wait.
        assertEquals(0, records.getAdapter().getCount());
    }

    @Test
    public void moreLeaguesListsEveryLeagueOfTheKeyword() {
        Activity analyse = analyseTab();
        analyse.findViewById(R.id.ll_searchBtn).performClick();
        Search_Activity search = (Search_Activity) AppStart.next(analyse.getParent());
        ((EditText) search.findViewById(R.id.et_search)).setText("甲");
        // 每组最多列 3 个，其余在“查看更多”里
        waitFor(search, "西甲", "德甲", "意甲", "查看更多相关联赛");
        // A fourth matching league lies beyond the three shown, so it must appear only on the
        // more-leagues screen.
        assertFalse(texts(search).contains("法甲"));
        rowWith((ListView) search.findViewById(R.id.listView_search), "查看更多相关联赛").findViewById(R.id.ll_more).performClick();
        Activity all = AppStart.next(search);
        waitFor(all, "西甲", "德甲", "意甲", "法甲");
        // A league without the keyword must not appear on the full list.
        assertFalse(texts(all).contains("英超"));
    }

    @Test
    public void hotLeagueOpensItsForecastsAndAnotherLeagueShowsItsOwn() {
        Activity analyse = analyseTab();
        analyse.findViewById(R.id.ll_searchBtn).performClick();
        Search_Activity search = (Search_Activity) AppStart.next(analyse.getParent());
        waitFor(search, "热门联赛", "英超", "西甲");
        AnalyseDetailTest.clickText(search, "英超");
        SeasonMatch_Forecast_Activity season = (SeasonMatch_Forecast_Activity) AppStart.next(search);
        // 英超最近两天的比赛
        waitFor(season, "英超", "利物浦", "热刺");
        assertFalse(texts(season).contains("皇马"));
        // 点标题换联赛
        season.findViewById(R.id.ll_season_title).performClick();
        // The league picker is a popup whose content view is the GridView, reached through the
        // activity's seasonPopup field.
        GridView seasons = (GridView) season.seasonPopup.getContentView();
        int index = -1;
        for (int i = 0; i < seasons.getAdapter().getCount(); i++) {
            // Items are matched on getSubtitle, which holds the league name the grid shows.
            if ("西甲".equals(((com.belvedor.yibo.beans.TransferBean) seasons.getAdapter().getItem(i)).getSubtitle())) {
                index = i;
            }
        }
        seasons.performItemClick(null, index, index);
        waitFor(season, "西甲", "马竞", "皇马");
        assertFalse(texts(season).contains("利物浦"));
    }

    @Test
    public void collectedMatchesListWhatWasCollected() {
        // The parent of the ANALYSE tab's activity is the Main_Activity hosting all tabs, which
        // the Activity shadow in RealTabHost makes getParent return.
        Main_Activity main = (Main_Activity) analyseTab().getParent();
        // The tab is asked for again to get its activity, and the football forecast tile is
        // clicked there.
        AppStart.tab(main, R.id.tab_analyse, AppConstants.ANALYSE).findViewById(R.id.ll_footballForecast).performClick();
        // The schedule was started from inside the tab, so it is taken from main.
        Activity schedule = AppStart.next(main);
        waitFor(schedule, "利物浦", "拜仁");
        ListView matches = findList(schedule.getWindow().getDecorView());
        // ib_collect toggles a match's collected state; the same button in the collected list
        // removes it further down.
        rowWith(matches, "利物浦").findViewById(R.id.ib_collect).performClick();
        rowWith(matches, "拜仁").findViewById(R.id.ib_collect).performClick();
        // 我的页的“我的收藏”
        Activity me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_collect).performClick();
        Activity collected = AppStart.next(me);
        waitFor(collected, "利物浦", "切尔西", "拜仁");
        assertFalse(texts(collected).contains("上海海港"));
        // 取消收藏后再打开，列表里没有它了
        rowWith(findList(collected.getWindow().getDecorView()), "利物浦").findViewById(R.id.ib_collect).performClick();
        me.findViewById(R.id.ll_collect).performClick();
        Activity again = AppStart.next(me);
        waitFor(again, "拜仁");
        assertFalse(texts(again).contains("利物浦"));
    }

    // ------------------------------------------------------------------ helpers

    public static Activity analyseTab() {
        // Each call goes through AppStart.launch again before asking for the ANALYSE tab.
        Main_Activity main = AppStart.launch();
        return AppStart.tab(main, R.id.tab_analyse, AppConstants.ANALYSE);
    }

    /** Clicks the home banner at this position (a banner with an app route) and returns the screen it opens. */
    public static Activity openBanner(int position) {
        return openBanner(AppStart.launch(), position);
    }

    /**
     * The same in a started app; the circle banner (position 5, route quanzidh) asks Main_Activity
     * for the SOCIAL tab, so it returns the Main_Activity that shows it.
     */
    public static Activity openBanner(Main_Activity main, int position) {
        Activity analyse = AppStart.tab(main, R.id.tab_analyse, AppConstants.ANALYSE);
        // Banners arrive after the tab shows, so this polls until the pager has at least one page
        // view, laying out each round so pages get created.
        AppStart.waitUntil(() -> {
            texts(analyse);
            ViewPager pager = findPager(analyse.getWindow().getDecorView());
            return pager != null && pager.getChildCount() > 0;
        });
        ViewPager pager = findPager(analyse.getWindow().getDecorView());
        // Passing false jumps straight to the page with no smooth scroll, so no animation has to
        // run before the click.
        pager.setCurrentItem(position, false);
        texts(analyse);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, so the page at this position is the child whose left edge is
            // position times the pager width; with a 480-pixel pager, position 3 is the child at
            // left 1440.
            if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
                pager.getChildAt(i).performClick();
            }
        }
        // The banner's route starts its screen from inside the tab, so it is taken from the
        // parent.
        return AppStart.next(analyse.getParent());
    }

    static ViewPager findPager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        // The instanceof test in the loop condition stops the walk at plain views; the search is
        // depth-first and returns the first pager found, or null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager found = findPager(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks a tile of the ANALYSE tab and returns the screen it opens. */
    public static Activity openTile(int id) {
        Activity analyse = analyseTab();
        analyse.findViewById(id).performClick();
        return AppStart.next(analyse.getParent());
    }

    static void scrollToEnd(Activity activity, PullToRefreshListView list) {
        texts(activity);
        ListView view = list.getRefreshableView();
        // Selecting the last position moves the list to its end; ListView.getCount includes any
        // header and footer views.
        view.setSelection(view.getCount() - 1);
        texts(activity);
        // No touch gesture runs, so the list's scroll listener is called directly with IDLE, the
        // call the tests rely on to load the next page.
        list.onScrollStateChanged(view, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** Waits until the screen shows every text. */
    public static void waitFor(Activity activity, String... wanted) {
        // The 15-second limit is wall-clock time, while each round advances the simulated
        // main-looper clock by 100 ms; a 500 ms UI delay therefore needs five rounds, and work on
        // other threads gets real time through the 20 ms sleeps.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // 界面上的延时（下拉刷新的开始等）随模拟时钟走
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            String shown = texts(activity);
            boolean all = true;
            for (String w : wanted) {
                // Each wanted text is a substring check against the joined texts, so it may also
                // match inside a longer text; all must show in the same round.
                all &= shown.contains(w);
            }
            if (all) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The failure message carries the last texts seen, to show what the screen held
                // instead.
                throw new AssertionError("screen shows " + shown);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption fails the test rather than being ignored.
                throw new AssertionError(e);
            }
        }
    }

    public static ListView findList(View v) {
        // Depth-first; returns the first ListView found, even one nested inside a wrapper view, or
        // null if there is none.
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The laid-out row of the list that shows the text. */
    public static View rowWith(ListView list, String text) {
        // Only children currently laid out are searched, so a row below the 1600-pixel screen is
        // not found; the first row whose texts contain the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            collect(list.getChildAt(i), sb);
            if (sb.toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** All texts the activity shows (laid out on a 480x1600 screen), joined by '|'. */
    public static String texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out the whole window at a fixed 480x1600 makes lists create their
        // row views, which do not exist before layout; every finder here depends on this step.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    public static void collect(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped along with all its children, so a hidden section's
        // texts never count.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // Every TextView, buttons and edit boxes included, adds its text and a '|'; an empty
            // one still adds the separator.
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
