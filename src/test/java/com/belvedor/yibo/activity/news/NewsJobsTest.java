/*
 * Reaches the news screen the way a user does, through the home banner and the SOCIAL tab, then
 * checks the tag tabs, each tag's list, paging to older news, the cache of the first page and an
 * article with its pictures. Pages are fragments of a FragmentPagerAdapter; page() idles the main
 * looper past the delayed first pull before handing one back, and list and pull are built on it,
 * so every lookup also lets pending loads run. scrollToEnd waits for the refresh header to rest,
 * lays the window out at 480×800 and scrolls until the last row shows, which starts loading older
 * news. Row counts are one above the number of news, as the 5 + 1 sums show.
 */
package com.belvedor.yibo.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.AnalyseListsTest;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.time.Duration;

import org.json.JSONArray;

import standin.api.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * News by tag and an article with its pictures, from the start, and the paging and
 * cache branches of Information_Fragment. News_Activity is Main_Activity's NEWS tab (its fragments
 * call getActivity().getParent()), opened by the news button of the SOCIAL tab, which the home
 * banner with the route quanzidh shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /** A tab per tag, each listing its news; scrolling to the end loads the older ones. */
    @Test
    public void newsTabsListTheirNews() {
        Main_Activity main = AppStart.launch();
        News_Activity news = openNews(main);
        AppStart.waitUntil(() -> news.tabContainer.getChildCount() == 3);
        assertEquals("热点", ((TextView) news.tabContainer.getChildAt(0)).getText().toString());
        assertEquals("足球", ((TextView) news.tabContainer.getChildAt(1)).getText().toString());
        assertEquals("篮球", ((TextView) news.tabContainer.getChildAt(2)).getText().toString());
        // hot: 107, 106, 103, 101, 99 on the first page (5 a page), 98 older
        ListView hot = list(news, 0);
        // Five news on the first page plus the extra row.
        AppStart.waitUntil(() -> hot.getAdapter().getCount() == 5 + 1);
        assertEquals("【中超第十轮前瞻】上海海港主场迎战山东泰山。", rowText(hot, 0));
        // Reaching the end asks for news older than the last id, 99, which brings one more: 98.
        scrollToEnd(news, 0);
        AppStart.waitUntil(() -> hot.getAdapter().getCount() == 6 + 1);
        // Index 5 is the sixth news, the older one appended after the first page.
        assertEquals("【意甲冬窗转会盘点】尤文与国米各有补强。", rowText(hot, 5));

        // the football tab
        news.tabContainer.getChildAt(1).performClick();
        AppStart.idle();
        assertEquals(1, news.viewPager.getCurrentItem());
        assertTrue(news.tabContainer.getChildAt(1).isSelected());
        ListView football = list(news, 1);
        // The football tag has four news on its first page.
        AppStart.waitUntil(() -> football.getAdapter().getCount() == 4 + 1);
        assertEquals("【德甲榜首大战今晚上演】拜仁坐镇主场迎战多特蒙德。", rowText(football, 1));
    }

    /**
     * Older pages (mode 7 below the last id) are appended until an empty one; only a first page
     * (mode 6) is cached, and a pull-down replaces the list with it; a new screen shows the cache
     * before any answer.
     */
    @Test
    public void olderPagesAppendAndOnlyTheFirstPageIsCached() throws Exception {
        Main_Activity main = AppStart.launch();
        News_Activity news = openNews(main);
        AppStart.waitUntil(() -> news.tabContainer.getChildCount() == 3);
        ListView hot = list(news, 0);
        AppStart.waitUntil(() -> hot.getAdapter().getCount() == 5 + 1);
        scrollToEnd(news, 0);
        AppStart.waitUntil(() -> hot.getAdapter().getCount() == 6 + 1);
        // The cache still holds the five news of the first page after the older page was appended.
        assertEquals(5, cachedNews("hot").length());
        // none older than 98: an empty page appends nothing
        TextView footer = (TextView) pull(news, 0).findViewById(R.id.pull_to_load_footer_hint_textview);
        // A second scroll asks for news below 98; the footer shows 正在加载... while it loads.
        scrollToEnd(news, 0);
        assertEquals("正在加载...", footer.getText().toString());
        AppStart.waitUntil(() -> !"正在加载...".equals(footer.getText().toString()));
        // Once the footer text changes, nothing was appended: still six news plus the extra row.
        assertEquals(6 + 1, hot.getAdapter().getCount());
        assertEquals(5, cachedNews("hot").length());

        // A pull-down replaces the list with the first page again, back to five news plus the
        // extra row.
        pull(news, 0).doPullRefreshing(false, 0);
        AppStart.waitUntil(() -> hot.getAdapter().getCount() == 5 + 1);
        assertEquals("【NBA全明星首发出炉】东西部首发名单公布。", rowText(hot, 4));

        // with the server gone, a second news screen shows the cached tags and list
        ApiServer.stop();
        // Built directly rather than as a tab; right after setup it already shows the cached tags
        // and list, with no waiting.
        News_Activity again = Robolectric.buildActivity(News_Activity.class).setup().get();
        assertEquals(3, again.tabContainer.getChildCount());
        ListView cached = list(again, 0);
        assertEquals(5 + 1, cached.getAdapter().getCount());
        assertEquals("【NBA全明星首发出炉】东西部首发名单公布。", rowText(cached, 4));
    }

    /** An article opens with its title and text; a tap on a picture shows it full screen. */
    @Test
    public void articleOpensWithItsPictures() {
        Main_Activity main = AppStart.launch();
        News_Activity news = openNews(main);
        AppStart.waitUntil(() -> news.tabContainer.getChildCount() == 3);
        ListView hot = list(news, 0);
        AppStart.waitUntil(() -> hot.getAdapter().getCount() == 5 + 1);
        // rows: 107, 106, 103, 101, 99; 103 has three pictures
        hot.performItemClick(hot.getAdapter().getView(2, null, hot), 2, 2);
        News_Detail_Activity detail = (News_Detail_Activity) AppStart.next(news);
        assertEquals("资讯详情", text(detail, R.id.activity_title));
        assertEquals(detail.newsItem.getNews_Title(), text(detail, R.id.tv_title));
        assertTrue(text(detail, R.id.tv_content).length() > 0);
        // The article page loads in the WebView from a url ending in the news id.
        String page = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/page/news_103"));
        GridView pictures = (GridView) detail.findViewById(R.id.gridview);
        assertEquals(3, pictures.getAdapter().getCount());

        // Picture index 1 is the second picture, so its url ends in _2.
        pictures.getAdapter().getView(1, null, pictures).performClick();
        Intent picture = shadowOf(detail).getNextStartedActivity();
        assertTrue(picture.getStringExtra("ImageUrl").endsWith("/img/news_103_2.png"));
        News_ImageDetail_Activity full = org.robolectric.Robolectric
                .buildActivity(News_ImageDetail_Activity.class, picture).setup().get();
        full.onBackPressed();
        // Idles a second so work posted by the back press runs before the finish is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(full.isFinishing());
    }

    /** Opens the news screen as a user does: the circle banner, then the SOCIAL tab's news button. */
    private static News_Activity openNews(Main_Activity main) {
        // Banner index 5 is the one that leads to the SOCIAL tab; openBanner returns the host
        // activity with that tab shown.
        Main_Activity again = (Main_Activity) AnalyseListsTest.openBanner(main, 5);
        // The news button moves the host to its NEWS tab, whose activity is then read from the
        // LocalActivityManager.
        again.getLocalActivityManager().getActivity(AppConstants.SOCIAL).findViewById(R.id.ll_myinformation).performClick();
        AppStart.idle();
        return (News_Activity) again.getLocalActivityManager().getActivity(AppConstants.NEWS);
    }

    private static Fragment page(News_Activity news, int position) {
        AppStart.idle();
        // the first pull of each list starts 100 ms after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The caller needs getView() to be non-null, so getItem has to return the fragment already
        // attached to the pager.
        return ((FragmentPagerAdapter) news.viewPager.getAdapter()).getItem(position);
    }

    private static ListView list(News_Activity news, int position) {
        return pull(news, position).getRefreshableView();
    }

    private static PullToRefreshListView pull(News_Activity news, int position) {
        return (PullToRefreshListView) page(news, position).getView().findViewById(R.id.pullRefreshListViewAll);
    }

    private static JSONArray cachedNews(String tag) throws Exception {
        // Keyed Cache_News_ plus the tag; the news array is the first element of the resp array.
        return AppApplication.getInstance().getSharedHelper().getJsonCache("Cache_News_" + tag).getJSONArray("resp").getJSONArray(0);
    }

    /**
     * Scrolls the list down page by page until its end (the loading footer) shows, then lets it rest.
     * A cached list shows before the first pull-down's answer, and the end loads more only once that
     * has come, so it waits for the refresh header to rest first.
     */
    private static void scrollToEnd(News_Activity news, int position) {
        PullToRefreshListView pull = pull(news, position);
        // The header text is reached by child positions in the pull view's layout, so a change in
        // that layout breaks this lookup.
        TextView header = (TextView) ((ViewGroup) ((ViewGroup) pull.getChildAt(0)).getChildAt(1)).getChildAt(0);
        // Waits for the first refresh to end, since the end loads more only after it.
        AppStart.waitUntil(() -> !"正在刷新...".equals(header.getText().toString()));
        ListView list = pull.getRefreshableView();
        View root = news.getWindow().getDecorView().getRootView();
        // Measures and lays out the whole window at 480×800, so the list has a height and visible
        // positions to scroll by.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // Scrolls by half the list height, at most 20 times, until the last row is visible.
        for (int i = 0; i < 20 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        // Reports the scroll as idle, the moment at which the pull view checks for the end and
        // starts loading.
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static String rowText(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_newsText)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
