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
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.time.Duration;

import org.json.JSONObject;

import standin.api.ApiServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs E1 (news by tag) and E2 (an article and its pictures), from the start. News_Activity is a
 * child screen of Main_Activity's TabHost, as its fragments' getParent() calls require; the test
 * adds its tab the way Main_Activity adds the others.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsJobsTest {

    /** E1: a tab per tag, each listing its news; the end of a list asks for older news; the cache. */
    @Test
    public void newsTabsListTheirNews() throws Exception {
        Main_Activity main = AppStart.launch();
        News_Activity news = openNews(main, "NEWS");
        AppStart.waitUntil(() -> news.tabContainer.getChildCount() == 3);
        assertEquals("热点", ((TextView) news.tabContainer.getChildAt(0)).getText().toString());
        assertEquals("足球", ((TextView) news.tabContainer.getChildAt(1)).getText().toString());
        assertEquals("篮球", ((TextView) news.tabContainer.getChildAt(2)).getText().toString());
        ListView hot = list(news, 0);
        AppStart.waitUntil(() -> hot.getAdapter().getCount() == 4 + 1);
        AppStart.screenshot(main, "news_hot");
        assertEquals("【英超争冠形势分析】曼城与阿森纳的积分差距只剩两分。", rowText(hot, 3));
        // the first page is cached under its tag
        JSONObject cache = AppApplication.getInstance().getSharedHelper().getJsonCache("Cache_News_hot");
        assertEquals(4, cache.getJSONArray("resp").getJSONArray(0).length());

        // the end of the list asks for older news (mode 7, max_id below the last id); none left
        scrollToEnd(news, 0);
        AppStart.waitUntil(() -> !pullLoading(news, 0));
        assertEquals(4 + 1, hot.getAdapter().getCount());
        assertEquals(cache.toString(), AppApplication.getInstance().getSharedHelper().getJsonCache("Cache_News_hot").toString());

        // the football tab
        news.tabContainer.getChildAt(1).performClick();
        AppStart.idle();
        assertEquals(1, news.viewPager.getCurrentItem());
        assertTrue(news.tabContainer.getChildAt(1).isSelected());
        ListView football = list(news, 1);
        AppStart.waitUntil(() -> football.getAdapter().getCount() == 4 + 1);

        // with the server gone, a second news screen shows the cached tags and list
        ApiServer.stop();
        News_Activity again = openNews(main, "NEWS2");
        assertEquals(3, again.tabContainer.getChildCount());
        ListView cached = list(again, 0);
        assertEquals(4 + 1, cached.getAdapter().getCount());
        assertEquals("【英超争冠形势分析】曼城与阿森纳的积分差距只剩两分。", rowText(cached, 3));
    }

    /** E2: an article opens with its title and text; a tap on a picture shows it full screen. */
    @Test
    public void articleOpensWithItsPictures() {
        Main_Activity main = AppStart.launch();
        News_Activity news = openNews(main, "NEWS");
        AppStart.waitUntil(() -> news.tabContainer.getChildCount() == 3);
        ListView hot = list(news, 0);
        AppStart.waitUntil(() -> hot.getAdapter().getCount() == 4 + 1);
        // rows: 107, 106, 103, 101; 103 has three pictures
        hot.performItemClick(hot.getAdapter().getView(2, null, hot), 2, 2);
        News_Detail_Activity detail = (News_Detail_Activity) AppStart.next(news);
        AppStart.screenshot(detail, "news_detail");
        assertEquals("资讯详情", text(detail, R.id.activity_title));
        assertEquals(detail.newsItem.getNews_Title(), text(detail, R.id.tv_title));
        assertTrue(text(detail, R.id.tv_content).length() > 0);
        String page = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/page/news_103"));
        GridView pictures = (GridView) detail.findViewById(R.id.gridview);
        assertEquals(3, pictures.getAdapter().getCount());

        pictures.getAdapter().getView(1, null, pictures).performClick();
        Intent picture = shadowOf(detail).getNextStartedActivity();
        assertTrue(picture.getStringExtra("ImageUrl").endsWith("/img/news_103_2.png"));
        News_ImageDetail_Activity full = (News_ImageDetail_Activity) org.robolectric.Robolectric
                .buildActivity(News_ImageDetail_Activity.class, picture).setup().get();
        full.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(full.isFinishing());
    }

    /** Adds the news screen as a tab of Main_Activity's TabHost and shows it. */
    private static News_Activity openNews(Main_Activity main, String tag) {
        TabHost host = (TabHost) main.findViewById(android.R.id.tabhost);
        host.addTab(host.newTabSpec(tag).setIndicator(new View(main)).setContent(new Intent(main, News_Activity.class)));
        host.setCurrentTabByTag(tag);
        AppStart.idle();
        News_Activity news = (News_Activity) main.getLocalActivityManager().getActivity(tag);
        shadowOf(news).setParent(main);
        return news;
    }

    private static Fragment page(News_Activity news, int position) {
        AppStart.idle();
        // the first pull of each list starts 100 ms after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return ((FragmentPagerAdapter) news.viewPager.getAdapter()).getItem(position);
    }

    private static ListView list(News_Activity news, int position) {
        return ((PullToRefreshListView) page(news, position).getView().findViewById(R.id.pullRefreshListViewAll)).getRefreshableView();
    }

    private static void scrollToEnd(News_Activity news, int position) {
        PullToRefreshListView pull = (PullToRefreshListView) page(news, position).getView().findViewById(R.id.pullRefreshListViewAll);
        ListView list = pull.getRefreshableView();
        list.setSelection(list.getCount() - 1);
        View root = news.getWindow().getDecorView().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static boolean pullLoading(News_Activity news, int position) {
        View footer = page(news, position).getView().findViewById(R.id.pull_to_load_footer_hint_textview);
        return footer != null && "正在加载...".equals(((TextView) footer).getText().toString());
    }

    private static String rowText(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_newsText)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
