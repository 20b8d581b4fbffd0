/*
 * Launches the whole app and checks the ANALYSE tab's forecast fragment against the local server:
 * the first page, paging by scrolling to the end, the basketball list, the header tiles and
 * live-match strip, and the banner carousel in the list's first row. The helpers reach into the
 * fragment's fields and rebuild rows through the adapter with getView. They also lay views out by
 * hand, since nothing else measures them here. Started activities are read back from the tab
 * activity's shadow, which needs child to have set its parent first.
 */
package com.belvedor.yibo.activity_fragment.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.activity.main.WebView_Focus_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.views.focusAutoView.AutoScrollViewPager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The home forecast feed of the ANALYSE tab and its banner carousel, from the start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeForecastJobsTest {

    /** The server's forecasts, page by page to the end, the basketball tab, and the tiles. */
    @Test
    public void homeListsForecastsPagesThemAndOpensTiles() {
        Main_Activity main = AppStart.launch();
        Activity home = child(main, AppConstants.ANALYSE);
        Match_Forecast_Fragment f = fragment(home);
        // Both conditions are polled together, because the count can reach 4 before the first
        // item's enabled flag is set.
        AppStart.waitUntil(() -> f.footballList.size() == 4 && f.footballList.get(0).isEnabled());
        AppStart.screenshot(main, "home_forecasts");
        assertEquals("搜索球队、联赛", ((TextView) home.findViewById(R.id.tv_searchHot)).getText().toString());
        assertEquals(4, f.adapter.getCount());

        // scrolling to the end loads the next page (mode 18), then an empty page ends the list
        scrollToEnd(f, main);
        // The second page adds 4 more rows, so 4 + 4 = 8.
        AppStart.waitUntil(() -> f.footballList.size() == 8);
        Set<String> hosts = new HashSet<>();
        for (int i = 0; i < f.adapter.getCount(); i++) {
            hosts.add(text(f.adapter.getView(i, null, f.listView), R.id.tv_host_name));
        }
        // Compared as sets, so the order in which rows and pages arrive does not matter.
        assertEquals(new HashSet<>(Arrays.asList("曼城", "皇马", "利物浦", "拜仁", "国际米兰", "上海海港", "马竞", "热刺")), hosts);
        scrollToEnd(f, main);
        // The second scroll gets an empty page: the list stays at 8, and only the toast tells the
        // end apart from a load still running.
        AppStart.waitUntil(() -> "足球最新预测加载完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(8, f.footballList.size());

        // the basketball tab shows the basketball list, away team first
        f.basketballTab.performClick();
        assertEquals(4, f.adapter.getCount());
        View row = f.adapter.getView(0, null, f.listView);
        // Only membership is checked, since the test does not fix which match leads the basketball
        // list.
        assertTrue(Arrays.asList("勇士", "辽宁本钢", "尼克斯", "北京首钢", "太阳", "凯尔特人").contains(text(row, R.id.tv_host_name)));

        // the tiles
        View header = f.footballTab.getRootView();
        assertTile(home, header, R.id.ll_footballForecast, "Calendar_Football_Match_Activity");
        assertTile(home, header, R.id.ll_basketballForecast, "Calendar_Basketball_Match_Activity");
        assertTile(home, header, R.id.ll_choicenessForecast, "SelectionMatch_Activity");
        assertTile(home, header, R.id.ll_overMatch, "Over_Match_Activity");
        // The programme tile also passes a title extra, read from the intent that assertTile
        // returns.
        assertEquals("中奖方案", assertTile(home, header, R.id.ll_programList, "IsBonus_Program_Activity").getStringExtra("title"));
        assertTile(home, header, R.id.ll_lottery, "WebView_Focus_Activity");
        assertTile(home, home.getWindow().getDecorView(), R.id.ll_searchBtn, "Search_Activity");

        // while matches are live the header lists them, and a tap opens the RESULT tab
        assertEquals("正在直播", text(header, R.id.tv_matchTitle));
        ((ViewGroup) header.findViewById(R.id.ll_headViewMatch)).getChildAt(0).performClick();
        AppStart.idle();
        // The tap switches the main activity's TabHost, so the current tag there is what changes.
        assertEquals(AppConstants.RESULT, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    /** The banners the server sent; a web banner opens its page, a route banner opens its screen. */
    @Test
    public void bannerOpensItsPageOrRoute() {
        Main_Activity main = AppStart.launch();
        Activity home = child(main, AppConstants.ANALYSE);
        Match_Forecast_Fragment f = fragment(home);
        ViewPager pager = bannerPager(f);
        // The carousel gets its adapter and its pages later, and both must exist before the dots
        // are counted.
        AppStart.waitUntil(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        // 6 banners: 6 dots
        assertEquals(6, ((ViewGroup) pagerRoot(pager).findViewById(R.id.linearLayout_dot)).getChildCount());

        // pageView lays the pager out first, because a page can only be found by its left offset
        // once it has one.
        pageView(pager, 0).performClick();
        WebView_Focus_Activity web = (WebView_Focus_Activity) AppStart.next(home);
        assertEquals("新人礼包", ((TextView) web.findViewById(R.id.activity_title)).getText().toString());
        String page = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("http://127.0.0.1:") && page.endsWith("/page/promo"));

        // Moving without animation and then idling leaves page 1 at an offset of one pager width,
        // where pageView looks for it.
        pager.setCurrentItem(1, false);
        AppStart.idle();
        pageView(pager, 1).performClick();
        assertEquals("com.belvedor.yibo.activity.analyse.Calendar_Football_Match_Activity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The tab's child activity. Robolectric's ShadowActivity answers getParent() from its own field,
     * which the real attach by LocalActivityManager does not set; it is set here as a phone has it.
     */
    static Activity child(Main_Activity main, String tag) {
        Activity tab = main.getLocalActivityManager().getActivity(tag);
        shadowOf(tab).setParent(main);
        return tab;
    }

    /**
     * The forecast fragment hosted in the tab activity's container. The cast fails if the
     * container holds anything else.
     */
    static Match_Forecast_Fragment fragment(Activity tab) {
        return (Match_Forecast_Fragment) ((FragmentActivity) tab).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static ViewPager bannerPager(Match_Forecast_Fragment f) {
        // Row 0 of the list adapter is the banner row, built fresh with no convert view.
        View banner = f.listView.getAdapter().getView(0, null, f.listView);
        return findPager(banner);
    }

    /**
     * Depth-first search for the first AutoScrollViewPager in the tree. Returns null when there is
     * none.
     */
    private static ViewPager findPager(View v) {
        if (v instanceof AutoScrollViewPager) {
            return (ViewPager) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    private static View pagerRoot(View pager) {
        View v = pager;
        // Climbs to the highest ancestor below the list, which is the banner row that also holds
        // the dot strip. Stopping at AbsListView keeps the climb inside the row.
        while (v.getParent() instanceof View && !(v.getParent() instanceof AbsListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The page view the pager shows for this position (the one laid out at its offset). */
    private static View pageView(ViewPager pager, int position) {
        relayout(pager.getRootView());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // Pages are laid out side by side, so page n starts at n times the pager width. With a
            // 480-wide pager, page 1 has a left of 480.
            if (child.getLeft() == position * pager.getWidth()) {
                return child;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static Intent assertTile(Activity home, View root, int id, String activity) {
        root.findViewById(id).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Only the suffix after the last dot is compared, so the package of the target screen does
        // not matter.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().endsWith("." + activity));
        return intent;
    }

    /** Scrolls the list to its last row and ends the scroll there, as a fling does. */
    private static void scrollToEnd(Match_Forecast_Fragment f, Activity main) {
        // setSelection alone does not reach the refresh listener. After a layout, the idle scroll
        // state is sent to it directly, and that is what asks for the next page.
        f.listView.setSelection(f.listView.getCount() - 1);
        relayout(main.getWindow().getDecorView());
        f.refreshListView.onScrollStateChanged(f.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static void relayout(View root) {
        // Falls back to 480 by 800 when the view has not been laid out yet, since measuring at
        // zero size would leave every child zero wide.
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
