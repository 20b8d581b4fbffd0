/*
 * Drives the match analysis screens through the ANALYSE tab: a forecast row or an app route opens
 * the analysis, an odds row opens one company's odds history, and a sort screen reorders or hides
 * companies. Robolectric only records the intents these clicks start, so the helpers take the next
 * recorded intent (from the tab's parent when the click happened in a tab) and build the activity
 * with a controller; waiting and text lookup come from AnalyseListsTest. The sort helpers pause
 * the analysis screen before the sort screen is built and resume it once that screen is destroyed,
 * the order a phone would follow.
 */
package com.belvedor.yibo.activity.analyse;

import static com.belvedor.yibo.activity.analyse.AnalyseListsTest.analyseTab;
import static com.belvedor.yibo.activity.analyse.AnalyseListsTest.rowWith;
import static com.belvedor.yibo.activity.analyse.AnalyseListsTest.texts;
import static com.belvedor.yibo.activity.analyse.AnalyseListsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.AppUtils;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The analysis of one football / basketball match, opened from a row of the
 * ANALYSE tab's forecast list; the odds details of one company; the odds companies' order.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyseDetailTest {

    @Test
    public void footballAnalysisShowsTheMatchAskedAndRefreshesItsOdds() {
        Activity analyse = analyseTab();
        ActivityController<?> controller = openRow(analyse, "利物浦");
        Activity detail = controller.get();
        waitFor(detail, "利物浦", "切尔西", "英超", "预测：主胜", "竞彩官方", "威廉希尔", "积分榜", "曼城", "阿森纳");
        // 进行中的比赛：60 秒后自动刷新，即时盘变了
        String before = currentHomeOdds(detail, "竞彩官方");
        // Advancing the main looper's simulated clock by a minute fires the screen's timed refresh
        // without real waiting; the new odds may still arrive later, hence the wait that follows.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        AppStart.waitUntil(() -> !before.equals(currentHomeOdds(detail, "竞彩官方")));
        // The refreshed home odds must be exactly one hundredth lower: if before reads 1.95 the
        // new text must parse to 1.94, the 0.001 delta only absorbing double rounding.
        assertEquals(Double.parseDouble(before) - 0.01, Double.parseDouble(currentHomeOdds(detail, "竞彩官方")), 0.001);

        // 另一场（路由 zqyuce）显示它自己的
        AppUtils.handleUriRoute(analyse, "yibo://app?page=zqyuce&contentid=2004");
        // handleUriRoute starts the screen from inside the tab, so the new activity is taken from
        // the parent Main_Activity, as openRow does.
        Activity other = AppStart.next(analyse.getParent());
        waitFor(other, "拜仁", "多特蒙德", "德甲", "竞彩官方");
        // Proves the second route loaded its own match rather than showing the first one's data.
        assertFalse(texts(other).contains("利物浦"));
    }

    @Test
    public void unknownMatchShowsTheServersMessage() {
        Activity analyse = analyseTab();
        // Content id 9999 is not a seeded match, so the server's error text is expected as a
        // toast.
        AppUtils.handleUriRoute(analyse, "yibo://app?page=zqyuce&contentid=9999");
        Activity detail = AppStart.next(analyse.getParent());
        AppStart.waitUntil(() -> "比赛不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No odds section may be drawn for a match the server refused.
        assertFalse(texts(detail).contains("竞彩官方"));
    }

    @Test
    public void oddsRowOpensThatCompanysOddsDetails() {
        Activity analyse = analyseTab();
        Activity detail = openRow(analyse, "利物浦").get();
        waitFor(detail, "威廉希尔");
        // btn_asia switches the odds list to the handicap view before a company row is picked.
        detail.findViewById(R.id.btn_asia).performClick();
        ListView odds = (ListView) detail.findViewById(R.id.lv_peilv);
        // Lays the screen out so the ListView has row children for rowWith to search.
        texts(detail);
        rowWith(odds, "威廉希尔").findViewById(R.id.ll_odds).performClick();
        // Tapping ll_odds inside the company's row starts the details screen from the analysis
        // activity itself, not from a tab parent, so it is taken from detail.
        Activity details = AppStart.next(detail);
        waitFor(details, "威廉希尔", "竞彩官方", "即时");
        ListView rows = (ListView) details.findViewById(R.id.lv_currentdetail);
        // Four rows of odds history for the chosen company.
        assertEquals(4, rows.getAdapter().getCount());
        // 亚盘：中间一项是盘口
        assertEquals("-1.5", ((com.belvedor.yibo.beans.PrizeBean) rows.getAdapter().getItem(0)).getHandicapLose());
        // 换一家公司
        clickText(details, "立博");
        // After the switch the same ListView must again hold four rows, now for the other company.
        waitFor(details, "立博");
        assertEquals(4, rows.getAdapter().getCount());
    }

    @Test
    public void movingACompanyChangesTheOddsOrderAndHidingItRemovesIt() {
        Activity analyse = analyseTab();
        ActivityController<?> controller = openRow(analyse, "利物浦");
        Activity detail = controller.get();
        waitFor(detail, "竞彩官方", "Bet365");
        // The default order puts this company first; the steps below check that it moves.
        assertEquals("竞彩官方", firstCompany(detail));

        // 排序页：把“竞彩官方”移到不显示的一组
        ActivityController<Football_Odds_CompanyName_Sort_Activity> sort = openSort(controller);
        Football_Odds_CompanyName_Sort_Activity screen = sort.get();
        // The sort screen's guide shows on its first opening and one tap hides it; the second
        // opening further down expects it to stay hidden.
        assertEquals(View.VISIBLE, screen.companyGuideView.getVisibility());
        screen.companyGuideView.performClick();
        assertEquals(View.GONE, screen.companyGuideView.getVisibility());
        clickGridItem(screen, screen.userGridView, "竞彩官方");
        // Removing one of five shown companies leaves four in the user grid and moves one to the
        // other grid.
        assertEquals(4, screen.userGridView.getAdapter().getCount());
        assertEquals(1, screen.otherGridView.getAdapter().getCount());
        closeSort(controller, sort);
        // Once the analysis screen is resumed, its odds list starts with the next company and no
        // longer shows the removed one.
        assertEquals("威廉希尔", firstCompany(detail));
        assertFalse(oddsText(detail).contains("竞彩官方"));

        // 再把它加回来：排到最后
        sort = openSort(controller);
        screen = sort.get();
        assertEquals(View.GONE, screen.companyGuideView.getVisibility());
        clickGridItem(screen, screen.otherGridView, "竞彩官方");
        // Moving the company back appends it, so the five-row odds list holds it at index 4, the
        // last position.
        assertEquals(5, screen.userGridView.getAdapter().getCount());
        closeSort(controller, sort);
        ListView odds = (ListView) detail.findViewById(R.id.lv_peilv);
        assertEquals(5, odds.getAdapter().getCount());
        assertEquals("竞彩官方", ((com.belvedor.yibo.beans.PrizeBean) odds.getAdapter().getItem(4)).getOddsWin());
    }

    @Test
    public void basketballAnalysisShowsItsRankingAndDetail() {
        Activity analyse = analyseTab();
        AppStart.waitUntil(() -> texts(analyse).contains("利物浦"));
        // Switching to basketball reloads the forecast list, hence the wait before a row is
        // opened.
        analyse.findViewById(R.id.tv_tabBasketball).performClick();
        waitFor(analyse, "凯尔特人");
        Activity detail = openRow(analyse, "凯尔特人").get();
        waitFor(detail, "尼克斯", "凯尔特人", "NBA", "两队排名", "排名", "联赛排名", "湖人", "勇士", "球队统计", "场均得分");
        ListView ranks = (ListView) detail.findViewById(R.id.lv_jiFenHost);
        // 表头和两队
        assertEquals(3, ranks.getAdapter().getCount());
    }

    // ------------------------------------------------------------------ helpers

    /** Clicks the forecast row that shows the team and builds the analysis screen it starts. */
    static ActivityController<?> openRow(Activity analyse, String team) {
        waitFor(analyse, team);
        ListView list = AnalyseListsTest.findList(analyse.findViewById(R.id.pullToRefreshListView_home));
        // Only rows laid out by the last waitFor are searched; the clickable part is
        // ll_pinned_bottom, and a row where it is missing or hidden is skipped even if it shows
        // the team.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.ll_pinned_bottom);
            StringBuilder sb = new StringBuilder();
            AnalyseListsTest.collect(list.getChildAt(i), sb);
            if (row != null && row.getVisibility() == View.VISIBLE && sb.toString().contains(team)) {
                row.performClick();
                break;
            }
        }
        // The click launches nothing itself; the intent is taken from the parent's record of
        // started activities, since tab activities start screens through their host.
        Intent intent = shadowOf(analyse.getParent()).getNextStartedActivity();
        return controllerFor(intent);
    }

    @SuppressWarnings("unchecked")
    static ActivityController<?> controllerFor(Intent intent) {
        try {
            // Loads the class named by the intent's component and passes the intent on so its
            // extras reach the activity; setup() takes it through create, start and resume and
            // makes it visible.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded fails the test instead of being skipped.
            throw new AssertionError(e);
        }
    }

    /** Taps the analysis screen's "公司排序"; the analysis screen goes to the background. */
    @SuppressWarnings("unchecked")
    static ActivityController<Football_Odds_CompanyName_Sort_Activity> openSort(ActivityController<?> detail) {
        // The click only records an intent; the analysis screen is then paused before the sort
        // screen is built, as it would go to the background on a phone.
        detail.get().findViewById(R.id.ll_odds_company).performClick();
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        detail.pause();
        ActivityController<Football_Odds_CompanyName_Sort_Activity> sort =
                (ActivityController<Football_Odds_CompanyName_Sort_Activity>) controllerFor(intent);
        // Lays out the sort screen so its grids have children to click.
        texts(sort.get());
        return sort;
    }

    /** Back from the sort screen to the analysis screen. */
    static void closeSort(ActivityController<?> detail, ActivityController<Football_Odds_CompanyName_Sort_Activity> sort) {
        // finish() comes first so the sort activity is already finishing when it is paused,
        // stopped and destroyed.
        sort.get().finish();
        sort.pause().stop().destroy();
        // The analysis screen is resumed only after the sort screen is gone, so the checks that
        // follow see it redrawn with the new order.
        detail.resume();
        texts(detail.get());
    }

    /** Taps a company in a grid and lets its fly-over animation end. */
    static void clickGridItem(Activity screen, GridView grid, String name) {
        // Lays the screen out first, since performItemClick is given the grid child at the same
        // index as the adapter item.
        texts(screen);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((com.belvedor.yibo.views.oddssort.bean.ChannelItem) grid.getAdapter().getItem(i)).getName())) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                // Twenty steps of 50 ms advance the simulated clock by one second, laying the
                // screen out each time, so the moving item's animation can reach its end before
                // isMoving is checked.
                for (int k = 0; k < 20; k++) {
                    shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
                    texts(screen);
                }
                assertFalse(((Football_Odds_CompanyName_Sort_Activity) screen).isMoving);
                return;
            }
        }
        // Reached only when no adapter item carries that name.
        throw new AssertionError("no " + name + " in the grid");
    }

    static void clickText(Activity activity, String text) {
        View found = findText(activity.getWindow().getDecorView(), text);
        assertTrue(text, found != null);
        found.performClick();
    }

    static View findText(View v, String text) {
        // contentEquals compares the whole text, so a view whose text merely contains the wanted
        // string does not match; the walk is depth-first and returns the first hit, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String firstCompany(Activity detail) {
        ListView odds = (ListView) detail.findViewById(R.id.lv_peilv);
        // The company name is read from getOddsWin of the adapter's first bean, which is where
        // this list's beans hold it.
        return ((com.belvedor.yibo.beans.PrizeBean) odds.getAdapter().getItem(0)).getOddsWin();
    }

    static String oddsText(Activity detail) {
        texts(detail);
        StringBuilder sb = new StringBuilder();
        // Collects only the odds list's visible texts, so a company removed from the list no
        // longer appears in the result.
        AnalyseListsTest.collect(detail.findViewById(R.id.lv_peilv), sb);
        return sb.toString();
    }

    static String currentHomeOdds(Activity detail, String company) {
        texts(detail);
        // rowWith fails if no laid-out row shows the company; the odds are returned as text so
        // callers can compare before parsing.
        View row = rowWith((ListView) detail.findViewById(R.id.lv_peilv), company);
        return ((TextView) row.findViewById(R.id.tv_curr_home)).getText().toString();
    }
}
