/*
 * Tests the live scores tab, the followed matches, the live match details and the date and issue
 * pickers against the data ApiServer holds. openLive taps a home header row in the ANALYSE
 * activity and returns the RESULT tab's Live_Activity. Rows are read by laying a ListView out at
 * 480x6000 and turning each visible match row into "host score : score away status", so tests
 * compare plain strings. Scores are changed on the server side: the code reaches the server's
 * store by reflection and edits it under the store's lock. Every test that changes a score
 * restores the seeded one in finally, so other tests see the original data.
 */
package com.belvedor.yibo.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.activity_fragment.live.Live_Attention_Basketball_Fragment;
import com.belvedor.yibo.activity_fragment.live.Live_Attention_Football_Fragment;
import com.belvedor.yibo.activity_fragment.live.Live_Basketball_Fragment;
import com.belvedor.yibo.activity_fragment.live.Match_Live_Fragment;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.social.activity.Social_Rule_Webview_Activity;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.caiqr_view.CalendarMyView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.api.ApiServer;

/**
 * The live scores tab (RESULT), reached from the live rows of the home header,
 * its automatic refresh, followed matches, the live match details, and the date and issue pickers.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    /**
     * A football live row of the home header opens today's football scores, with their status,
     * under the promo image (mode -19), which opens the promo page.
     */
    @Test
    public void footballScoresOfTheDay() {
        Main_Activity main = AppStart.launch();
        // tv_zhu1 marks a football row, so the RESULT tab opens on the football page.
        Live_Activity live = openLive(main, R.id.tv_zhu1);
        ListView list = list(live, Match_Live_Fragment.class);
        // The promo box shows once the promo answer has set its image and link.
        await(() -> rows(list).size() == 4 && header(list, R.id.iv_xuPan).hasOnClickListeners());
        assertEquals(View.VISIBLE, header(list, R.id.iv_xuPan).getVisibility());
        // The whole list is the failure message, so a mismatch shows what the list held.
        assertTrue(rows(list).toString(), rows(list).contains("利物浦 1 : 0 切尔西 上半场"));
        assertTrue(rows(list).toString(), rows(list).contains("拜仁 2 : 2 多特蒙德 下半场"));
        // An unstarted match has empty score texts, which leaves two spaces on each side of the
        // colon.
        assertTrue(rows(list).toString(), rows(list).contains("上海海港  :  山东泰山 未开赛"));

        header(list, R.id.iv_xuPan).performClick();
        // The promo image starts the web page activity with its title as an extra.
        Intent promo = shadowOf(live).getNextStartedActivity();
        assertEquals(Social_Rule_Webview_Activity.class.getName(), promo.getComponent().getClassName());
        assertEquals("红包活动", promo.getStringExtra("title"));
    }

    /**
     * Date rules: the day before shows that day's finished matches on the finished tab (no
     * unfinished ones); at the first day of the server's range, "previous day" does nothing.
     */
    @Test
    public void previousDayStopsAtRangeStart() {
        Main_Activity main = AppStart.launch();
        Live_Activity live = openLive(main, R.id.tv_zhu1);
        ListView list = list(live, Match_Live_Fragment.class);
        await(() -> rows(list).size() == 4);
        // ll_before moves the list to the previous day, and that day has two finished matches.
        header(list, R.id.ll_before).performClick();
        await(() -> rows(list).size() == 2);
        assertTrue(rows(list).toString(), rows(list).contains("曼城 2 : 1 阿森纳 完场"));
        TextView finishedTab = (TextView) header(list, R.id.tv_yiwanchang);
        // The finished tab's text takes the yibolv color, marking it as the selected tab.
        assertEquals(live.getResources().getColor(R.color.yibolv), finishedTab.getCurrentTextColor());

        // LocalDate.toString gives yyyy-MM-dd, and the date text is expected to start with that
        // form.
        String yesterday = LocalDate.now().minusDays(1).toString();
        TextView date = (TextView) header(list, R.id.tv_calendar_data);
        assertTrue(date.getText().toString().startsWith(yesterday));
        header(list, R.id.ll_before).performClick();
        // idle lets any request from the second click finish, so the unchanged date really shows
        // the click was ignored.
        AppStart.idle();
        assertTrue(date.getText().toString().startsWith(yesterday));
    }

    /** The calendar shows the server's date range; tapping the last day lists that day's matches. */
    @Test
    public void calendarPicksAnotherDay() {
        Main_Activity main = AppStart.launch();
        Live_Activity live = openLive(main, R.id.tv_zhu1);
        ListView list = list(live, Match_Live_Fragment.class);
        await(() -> rows(list).size() == 4);
        header(list, R.id.ll_calendar).performClick();
        Activity calendar = AppStart.next(live);

        // The server's range runs from yesterday to two days ahead; the last month view holds the last day.
        LocalDate last = LocalDate.now().plusDays(2);
        ViewGroup months = (ViewGroup) calendar.findViewById(R.id.ll_content);
        // The last month view is the last child of ll_content.
        tapDay((CalendarMyView) months.getChildAt(months.getChildCount() - 1), last);
        // Both conditions are awaited together: the calendar closes and the list reloads for the
        // picked day.
        await(() -> calendar.isFinishing() && rows(list).size() == 1);
        assertEquals("热刺  :  曼联 未开赛", rows(list).get(0));
        assertTrue(((TextView) header(list, R.id.tv_calendar_data)).getText().toString().startsWith(last.toString()));
    }

    /** A basketball live row of the home header opens the basketball page with today's matches. */
    @Test
    public void basketballScoresOfTheDay() {
        Main_Activity main = AppStart.launch();
        Live_Activity live = openLive(main, R.id.tv_zhu2);
        // A basketball row opens the pager on page 1.
        assertEquals(1, live.viewPager.getCurrentItem());
        ListView list = list(live, Live_Basketball_Fragment.class);
        await(() -> rows(list).size() > 0);
        // Waiting for any rows first, then asserting exactly two, catches a list that fills in
        // more than one step.
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).toString(), rows(list).contains("尼克斯 71 : 78 凯尔特人 第三节"));
    }

    /**
     * Refresh rule: every 60 s the shown day is fetched again, so a score the server changed
     * shows; once the tab is left, the refresh stops.
     */
    @Test
    public void autoRefreshShowsChangedScoreUntilTabIsLeft() throws Exception {
        Main_Activity main = AppStart.launch();
        Live_Activity live = openLive(main, R.id.tv_zhu1);
        ListView list = list(live, Match_Live_Fragment.class);
        await(() -> rows(list).size() == 4);
        // The shown row and the seeded score are kept: the first to detect the change, the second
        // to restore it.
        String before = row(list, "利物浦");
        JSONArray seeded = serverMatch("2003").getJSONArray("score");
        try {
            setScore("2003", 2, 0);
            // Advancing the main looper by 60 s runs the refresh posted for that delay.
            shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
            await(() -> !row(list, "利物浦").equals(before));
            // The expected row is built from the server's current score, here "2 : 0".
            assertEquals("利物浦 " + score("2003") + " 切尔西 上半场", row(list, "利物浦"));

            String shown = row(list, "利物浦");
            // Switching to the ANALYSE tab leaves the live tab. Then two full refresh periods pass
            // with a new score, and the row must stay as it was.
            AppStart.tab(main, R.id.tab_analyse, AppConstants.ANALYSE);
            setScore("2003", 3, 0);
            shadowOf(Looper.getMainLooper()).idleFor(120, TimeUnit.SECONDS);
            AppStart.idle();
            assertEquals(shown, row(list, "利物浦"));
        } finally {
            // Restoring the seeded score keeps the shared server data unchanged for later tests.
            setScore("2003", seeded.getInt(0), seeded.getInt(1));
        }
    }

    /**
     * Following a football and a basketball match puts them in the followed lists (Me tab,
     * ll_collectList); unfollowing there takes the match out and leaves the empty view.
     */
    @Test
    public void followAndUnfollowMatches() {
        Main_Activity main = AppStart.launch();
        Live_Activity live = openLive(main, R.id.tv_zhu1);
        ListView football = list(live, Match_Live_Fragment.class);
        ListView basketball = list(live, Live_Basketball_Fragment.class);
        // Both pages are awaited before tapping, because each follow button lives in a bound row.
        await(() -> rows(football).size() == 4 && rows(basketball).size() == 2);
        rowView(football, "利物浦").findViewById(R.id.ib_isAttent).performClick();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        rowView(basketball, "尼克斯").findViewById(R.id.ib_isAttent).performClick();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        Activity me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        me.findViewById(R.id.ll_collectList).performClick();
        MyAttention_Activity attention = (MyAttention_Activity) AppStart.next(me);
        ListView followedFootball = pinnedList(attention, Live_Attention_Football_Fragment.class);
        ListView followedBasketball = pinnedList(attention, Live_Attention_Basketball_Fragment.class);
        await(() -> rows(followedFootball).size() == 1 && rows(followedBasketball).size() == 1);
        // The followed list shows the match exactly as the live list did.
        assertEquals("利物浦 1 : 0 切尔西 上半场", rows(followedFootball).get(0));
        assertTrue(rows(followedBasketball).get(0), rows(followedBasketball).get(0).contains("尼克斯"));

        rowView(followedFootball, "利物浦").findViewById(R.id.ib_isAttent).performClick();
        await(() -> rows(followedFootball).isEmpty());
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        // Unfollowing also empties the app's cached football follows, not only the list.
        assertTrue(AppApplication.getInstance().getDataCache().getFootballAttentions().isEmpty());
        View empty = fragment(attention, Live_Attention_Football_Fragment.class).getView().findViewById(R.id.lay_nullList);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The empty view's first child is checked, and its text starts with a newline.
        assertEquals("\n您还没有关注任何比赛", ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());
    }

    /**
     * A basketball row opens the match's live detail: score, status and both teams' player
     * statistics; every 5 s it shows the score the server holds then.
     */
    @Test
    public void basketballMatchShowsPlayerStatistics() throws Exception {
        Main_Activity main = AppStart.launch();
        Live_Activity live = openLive(main, R.id.tv_zhu2);
        ListView list = list(live, Live_Basketball_Fragment.class);
        await(() -> rows(list).size() == 2);
        // ll_pinned_bottom is the tappable body of a match row.
        rowView(list, "尼克斯").findViewById(R.id.ll_pinned_bottom).performClick();
        Basketball_Live_Detail_Activity detail = (Basketball_Live_Detail_Activity) AppStart.next(live);
        TextView score = (TextView) detail.findViewById(R.id.tv_VS);
        await(() -> score.getText().length() > 0);
        assertEquals("71 : 78", score.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_match_date)).getText().toString().startsWith("第三节"));
        JSONArray seeded = serverMatch("3003").getJSONArray("score");
        try {
            setScore("3003", 80, 71);
            // The server holds [80, 71] and the detail shows "71 : 80", so the detail puts the
            // second value first. The 5 s idle runs one detail refresh.
            shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
            await(() -> score.getText().toString().equals("71 : 80"));
        } finally {
            setScore("3003", seeded.getInt(0), seeded.getInt(1));
        }
        ListView hostPlayers = (ListView) detail.findViewById(R.id.lv_player);
        assertTrue(hostPlayers.getAdapter() != null && hostPlayers.getAdapter().getCount() > 1);
        ListView hostNames = (ListView) detail.findViewById(R.id.lv_player_name);
        // Position 0 of each player list is the column-title row.
        assertEquals("球员", text(hostNames.getAdapter().getView(0, null, hostNames), R.id.tv_playername));
        assertEquals("得分", text(hostPlayers.getAdapter().getView(0, null, hostPlayers), R.id.tv_score));
    }

    /**
     * A football row opens the match analysis, whose title-bar button opens the match's live
     * detail: it shows the events timeline, and its refresh button fetches the match again
     * (mode 2), so a score the server changed shows.
     */
    @Test
    public void footballLiveDetailShowsEventsAndRefreshedScore() throws Exception {
        Main_Activity main = AppStart.launch();
        Live_Activity live = openLive(main, R.id.tv_zhu1);
        ListView list = list(live, Match_Live_Fragment.class);
        await(() -> rows(list).size() == 4);
        rowView(list, "利物浦").findViewById(R.id.ll_pinned_bottom).performClick();
        Activity analysis = AppStart.next(live);
        // The analysis screen sets the button's click listener only once it has loaded, so the
        // test waits for it.
        await(() -> analysis.findViewById(R.id.ibtn_donghua).hasOnClickListeners());
        analysis.findViewById(R.id.ibtn_donghua).performClick();
        Football_Live_Detail_Activity detail = (Football_Live_Detail_Activity) AppStart.next(analysis);
        TextView score = (TextView) detail.findViewById(R.id.tv_VS);
        assertEquals("1 : 0", score.getText().toString());
        ListView events = ((PullToRefreshListView) detail.findViewById(R.id.listView_time)).getRefreshableView();
        assertEquals(1, events.getAdapter().getCount());
        // The host side of the first event row holds the event text as its first child.
        ViewGroup host = (ViewGroup) events.getAdapter().getView(0, null, events).findViewById(R.id.hostLayout);
        assertEquals("萨拉赫 进球", ((TextView) host.getChildAt(0)).getText().toString());
        // turned: the screen comes back with its two tabs' pages, not two more
        Bundle state = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(detail, state);
        FragmentActivity turned = Robolectric.buildActivity(Football_Live_Detail_Activity.class, detail.getIntent()).setup(state).get();
        // Exactly two fragments after recreation shows the restored pages were reused rather than
        // added again.
        assertEquals(2, turned.getSupportFragmentManager().getFragments().size());

        JSONArray seeded = serverMatch("2003").getJSONArray("score");
        try {
            setScore("2003", 2, 0);
            // The refresh button fetches the match again, and 1 s of looper time lets the answer
            // be handled.
            detail.findViewById(R.id.btn_refresh).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            await(() -> score.getText().toString().equals("2 : 0"));
        } finally {
            setScore("2003", seeded.getInt(0), seeded.getInt(1));
        }
    }

    /** The SFC list's issue picker lists the issues; the picked one goes back to the list, which shows its matches. */
    @Test
    public void issuePickerHandsIssueBackToSfcList() {
        Main_Activity main = AppStart.launch();
        // The ANALYSE tab is the home screen that holds the forecast entry.
        Activity home = main.getLocalActivityManager().getActivity(AppConstants.ANALYSE);
        await(() -> home.findViewById(R.id.ll_footballForecast) != null);
        home.findViewById(R.id.ll_footballForecast).performClick();
        FragmentActivity schedule = (FragmentActivity) AppStart.next(home);
        schedule.findViewById(R.id.tv_Basketball).performClick();
        AppStart.idle();
        TextView issueText = (TextView) schedule.findViewById(R.id.tv_now_issue);
        await(() -> issueText.getText().length() > 0);
        String shown = issueText.getText().toString();

        schedule.findViewById(R.id.ll_issue).performClick();
        Activity picker = AppStart.next(schedule);
        ViewGroup issues = (ViewGroup) picker.findViewById(R.id.ll_issue);
        assertEquals(2, issues.getChildCount());
        // Picks whichever issue is not shown. If the shown text starts with child 0's text, child
        // 1 is picked, otherwise child 0.
        TextView other = (TextView) issues.getChildAt(shown.startsWith(((TextView) issues.getChildAt(0)).getText().toString()) ? 1 : 0);
        String picked = other.getText().toString();
        other.performClick();
        // The list appends the issue suffix, so the shown text is the picked text plus that
        // suffix.
        await(() -> picker.isFinishing() && issueText.getText().toString().equals(picked + "期"));
    }

    /** Clicks the first home header row whose sport marker (tv_zhu1 football, tv_zhu2 basketball) shows. */
    static Live_Activity openLive(Main_Activity main, int sportMarker) {
        Activity home = main.getLocalActivityManager().getActivity(AppConstants.ANALYSE);
        ViewGroup header = (ViewGroup) home.findViewById(R.id.ll_headViewMatch);
        await(() -> header.getChildCount() > 0);
        // Only the first row whose marker is visible is clicked; rows without the marker view are
        // skipped.
        for (int i = 0; i < header.getChildCount(); i++) {
            View row = header.getChildAt(i);
            View marker = row.findViewById(sportMarker);
            if (marker != null && marker.getVisibility() == View.VISIBLE) {
                row.performClick();
                break;
            }
        }
        AppStart.idle();
        // The tapped row switches the main screen to the RESULT tab, whose activity is taken from
        // the local activity manager.
        return (Live_Activity) main.getLocalActivityManager().getActivity(AppConstants.RESULT);
    }

    /**
     * AppStart.waitUntil for up to 45 s: on a loaded machine the stand-in server's four threads
     * can take longer than 15 s to answer the first screens (team logos go through them too).
     */
    static void await(BooleanSupplier condition) {
        // The first two timeouts are swallowed and retried, and the third is rethrown, so the test
        // fails only after three full waits.
        for (int i = 0; ; i++) {
            try {
                AppStart.waitUntil(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) {
                    throw e;
                }
            }
        }
    }

    /** The page of the given class in the activity's ViewPager. */
    static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> page) {
        // The class must match exactly, so a subclass of page is not found. No match ends in an
        // AssertionError.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == page) {
                return fragment;
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The match list of the given live page. */
    static ListView list(FragmentActivity activity, Class<? extends Fragment> page) {
        View view = fragment(activity, page).getView();
        // The match list is the refreshable view inside the page's pull-to-refresh wrapper.
        return ((PullToRefreshListView) view.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
    }

    /** A view of the list's header rows (promo image, date bar, tabs), with the list laid out. */
    static View header(ListView list, int id) {
        // rowViews is called only for its layout, so findViewById can reach the header rows among
        // the list's children.
        rowViews(list);
        return list.findViewById(id);
    }

    /** Each match row as "host hostScore : awayScore away status", as the user reads it. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (View row : rowViews(list)) {
            // Each part comes from its own text view, so empty scores give "host  :  away status".
            rows.add(text(row, R.id.tv_host_name) + " " + text(row, R.id.tv_host_score) + " : " + text(row, R.id.tv_away_score)
                    + " " + text(row, R.id.tv_away_name) + " " + text(row, R.id.tv_match_status_desc));
        }
        return rows;
    }

    /**
     * The match rows the list shows (group header rows left out), after laying the list out tall
     * enough for all of them; the list recycles its row views, as on screen.
     */
    static List<View> rowViews(ListView list) {
        // A 6000 px exact height makes the list create a child for every row that fits, and only
        // those children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View match = row.findViewById(R.id.ll_pinned_bottom);
            // Group header rows have no visible ll_pinned_bottom, so they are left out.
            if (match != null && match.getVisibility() == View.VISIBLE) {
                rows.add(row);
            }
        }
        // The window lays the list out again at its own size the next time it draws.
        list.requestLayout();
        return rows;
    }

    /** The row view of the match whose first team is the given one (bound by the list's adapter). */
    static View rowView(ListView list, String host) {
        // Returns the first row whose host name matches exactly, or fails the test.
        for (View row : rowViews(list)) {
            if (text(row, R.id.tv_host_name).equals(host)) {
                return row;
            }
        }
        throw new AssertionError("no row of " + host);
    }

    /** The followed-matches list of the given page of MyAttention_Activity. */
    static ListView pinnedList(FragmentActivity activity, Class<? extends Fragment> page) {
        View view = fragment(activity, page).getView();
        return ((PullToRefreshPinnedSectionListView) view.findViewById(R.id.pullToRefreshPinnedSectionListView)).getRefreshableView();
    }

    static String row(ListView list, String host) {
        for (String row : rows(list)) {
            // Matching on the host plus a space keeps one team name from matching a longer one
            // that starts with it.
            if (row.startsWith(host + " ")) {
                return row;
            }
        }
        // An empty string, not null, is returned when no row matches, so equals comparisons in
        // await keep working.
        return "";
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Draws the month (which lays out its day cells) and taps the cell of the given day. */
    static void tapDay(CalendarMyView month, LocalDate day) {
        // Drawing lays out the day cells. The width falls back to 480 when the view has no width
        // yet.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth() > 0 ? month.getWidth() : 480, month.getCalendarHeight(), Bitmap.Config.ARGB_8888)));
        int cell = month.getResources().getDisplayMetrics().widthPixels / 7;
        // index is the first day's weekday offset plus the day minus one. For example, offset 3
        // and day 10 give index 12.
        int index = CalendarMyView.getWeekofday(day.withDayOfMonth(1).toString()) + day.getDayOfMonth() - 1;
        float x = (index % 7) * cell + cell / 2f;
        // The column is index % 7 and the row is index / 7, below a 30 dp header. With cell 68
        // (480 / 7), index 12 taps x = 5*68+34 = 374 and y = dp(30)+68+34.
        float y = AppUtils.dpToPx(30) + (index / 7) * cell + cell / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The stand-in server's store, which its handlers lock while they answer. */
    static Object store() {
        // Reads the private static instance of ApiServer, then that instance's store field.
        return ReflectionHelpers.getField(ReflectionHelpers.getStaticField(ApiServer.class, "instance"), "store");
    }

    /** The server's own match record (the stand-in's store), changed as a live match's score changes. */
    static JSONObject serverMatch(String id) {
        // The football and basketball lists are joined under the store's lock. The matching
        // JSONObject itself is returned, so changes to it change the server's data.
        synchronized (store()) {
            List<JSONObject> all = new ArrayList<>(ReflectionHelpers.<List<JSONObject>>getField(store(), "football"));
            all.addAll(ReflectionHelpers.<List<JSONObject>>getField(store(), "basketball"));
            for (JSONObject m : all) {
                if (m.optString("id").equals(id)) {
                    return m;
                }
            }
        }
        throw new AssertionError("no match " + id);
    }

    static void setScore(String id, int host, int away) throws Exception {
        synchronized (store()) {
            // Replaces the match's score with [host, away] under the same lock the server's
            // handlers take.
            serverMatch(id).put("score", new JSONArray().put(host).put(away));
        }
    }

    static String score(String id) {
        JSONArray s = serverMatch(id).optJSONArray("score");
        // Formats the score as "host : away", and optInt turns a missing entry into 0.
        return s.optInt(0) + " : " + s.optInt(1);
    }
}
