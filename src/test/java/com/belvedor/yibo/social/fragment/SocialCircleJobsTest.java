/*
 * Drives the social circle screens end to end under Robolectric: each test logs in as 10001,
 * reaches Social_Main_Activity through the home banner, and reads list contents from row views the
 * adapters build fresh. To click on real views, helpers find a post in the followed timeline by
 * its text, scroll it into view and return the laid-out child. action() then taps that row's
 * action button and a button in the popup it opens. Screens opened by a tap are fetched with
 * AppStart.next, and their results are handed back to the host with receiveResult, since
 * Robolectric does not deliver an activity result on its own.
 */
package com.belvedor.yibo.social.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.AnalyseListsTest;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.social.activity.Social_Main_Activity;
import com.belvedor.yibo.social.activity.Write_Comment_Activity;
import com.belvedor.yibo.tools.api.ApiRequest;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.api.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * The circle. Seed: groups 足球圈, 篮球圈, 晒单圈; user 10001 follows 10003 and 10004,
 * whose posts (1, 2) are in 足球圈; 10002's post 3 is in 篮球圈. The server keeps its store for the
 * whole test run, so other tests' posts may show too: the assertions name the seed's posts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialCircleJobsTest {

    /**
     * Set by social() to the activity that openBanner returns, which replaces the one from launch.
     */
    Main_Activity main;

    /** Starts the app, logs in as 10001 and shows the SOCIAL tab through the home banner with the route quanzidh. */
    Social_Main_Activity social() {
        main = AppStart.launch();
        AppStart.login(main, "13800138000", "yibo1234");
        // Login finishes asynchronously, so the banner is opened only after the app records the
        // session.
        AppStart.waitUntil(() -> AppApplication.getInstance().isLoggedIn());
        // The SOCIAL tab is a child of the main activity's LocalActivityManager, so it is looked
        // up by its AppConstants key rather than started directly.
        main = (Main_Activity) AnalyseListsTest.openBanner(main, 5);
        return (Social_Main_Activity) main.getLocalActivityManager().getActivity(AppConstants.SOCIAL);
    }

    static ListView list(View root, int id) {
        return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    /** The texts of every TextView under v, joined. */
    static String texts(View v) {
        // A TextView adds its text plus "|", so adjacent texts stay apart; a row with name 老王看球
        // and text 曼城赢了 gives "老王看球|曼城赢了|". Groups recurse in child order, and any other leaf adds
        // nothing.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** The number of rows, without headers and footers. */
    static int rows(ListView lv) {
        // Counts only data items: an adapter count of 5 on a list with one header and one footer
        // gives 3.
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    /** The row views the list adapter makes, skipping headers. */
    static View row(ListView lv, int position) {
        // Passing a null convertView makes the adapter inflate and bind a new view, so any
        // position can be read whatever is scrolled on screen.
        return lv.getAdapter().getView(position + lv.getHeaderViewsCount(), null, lv);
    }

    @Test
    public void groupsListShowsServerGroupsAndOpensOne() {
        Social_Main_Activity social = social();
        ListView groups = list(social.getWindow().getDecorView(), R.id.lv_social_main_group);
        // Three rows match the seed groups; the wait covers the server's asynchronous answer.
        AppStart.waitUntil(() -> rows(groups) == 3);
        assertTrue(texts(row(groups, 0)).contains("足球圈"));
        assertTrue(texts(row(groups, 1)).contains("篮球圈"));
        AppStart.screenshot(social, "social_groups");

        row(groups, 0).performClick();
        Activity group = AppStart.next(social);
        assertEquals("足球圈", ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
        ListView posts = list(group.getWindow().getDecorView(), R.id.pullToRefreshListView);
        // At least two, because the seed has two 足球圈 posts and the shared store may already hold
        // more.
        AppStart.waitUntil(() -> rows(posts) >= 2);
        String shown = "";
        for (int i = 0; i < rows(posts); i++) {
            shown += texts(row(posts, i));
        }
        assertTrue(shown, shown.contains("曼城赢了") && shown.contains("今晚英超焦点战"));
        assertFalse(shown, shown.contains("凯尔特人"));       // 篮球圈's post
        AppStart.screenshot(group, "social_group_timeline");

        // A comment written from the group's timeline shows under its post when the writer returns.
        posts.setSelection(posts.getHeaderViewsCount());
        AppStart.idle();
        // After setSelection and idle, the child index is the adapter position minus the first
        // visible position: with one header and first visible 1, this is child 0.
        action(posts.getChildAt(posts.getHeaderViewsCount() - posts.getFirstVisiblePosition()), R.id.commentBtn);
        writeComment(group, "足球圈见");
        // The row is looked up again on each poll, so the check reads whatever the list binds once
        // the comment is added.
        AppStart.waitUntil(() -> texts(posts.getChildAt(posts.getHeaderViewsCount() - posts.getFirstVisiblePosition())
                .findViewById(R.id.commentList)).contains("足球圈见"));
    }

    @Test
    public void followedTimelineListsPostsOfPeopleFollowed() {
        Social_Main_Activity social = social();
        ListView timeline = list(social.getWindow().getDecorView(), R.id.lv_social_followtimeline);
        // Fills the timeline, pulling it down once if the first load was dropped.
        loaded(social, timeline);
        String all = "";
        for (int i = 0; i < rows(timeline); i++) {
            all += texts(row(timeline, i));
        }
        assertTrue(all, all.contains("曼城赢了"));
        assertTrue(all, all.contains("今晚英超焦点战"));
        assertFalse(all, all.contains("凯尔特人"));        // 10002's post: 10001 doesn't follow 10002
    }

    /**
     * Waits for the followed timeline. ApiRequest.request drops the requests still queued while
     * every request thread is busy, so the first load can be lost; the user then pulls the list down.
     */
    static void loaded(Social_Main_Activity social, ListView timeline) {
        // A timeout from waitUntil surfaces as an AssertionError, which is what triggers the
        // single pull-down retry.
        try {
            AppStart.waitUntil(() -> rows(timeline) > 0);
        } catch (AssertionError lost) {
            ((PullToRefreshListView) social.findViewById(R.id.lv_social_followtimeline)).doPullRefreshing(false, 0);
            // If the retry also times out, this AssertionError propagates and fails the test.
            AppStart.waitUntil(() -> rows(timeline) > 0);
        }
    }

    /** The followed timeline, loaded; the on-screen row of the post whose text holds {@code text}. */
    ListView timeline;
    /**
     * Set together with timeline by the first timelineRow call. JUnit makes a new instance for
     * each test, so each test starts the app at most once.
     */
    Social_Main_Activity social;

    /**
     * Scans the adapter-built rows for the first one whose texts contain the given text, selects
     * that position and idles so the list lays it out. It then returns the matching on-screen
     * child using the same index arithmetic as the group test. It throws AssertionError when
     * nothing matches, so it never returns null.
     */
    View timelineRow(String text) {
        if (timeline == null) {
            social = social();
            timeline = list(social.getWindow().getDecorView(), R.id.lv_social_followtimeline);
            loaded(social, timeline);
        }
        for (int i = 0; i < rows(timeline); i++) {
            if (texts(row(timeline, i)).contains(text)) {
                timeline.setSelection(i + timeline.getHeaderViewsCount());
                AppStart.idle();
                return timeline.getChildAt(i + timeline.getHeaderViewsCount() - timeline.getFirstVisiblePosition());
            }
        }
        throw new AssertionError("no row " + text + " in " + timeline.getChildCount());
    }

    /** The texts in view {@code id} of the post's row, once the row is laid out. */
    String shown(String text, int id) {
        // Looked up on every call, so polling with this method reads the current layout after the
        // list rebinds.
        View row = timelineRow(text);
        return row == null ? "" : texts(row.findViewById(id));
    }

    /** Taps the post's action button and then the popup's button. */
    void action(View row, int buttonId) {
        row.findViewById(R.id.snsBtn).performClick();
        // The popup the action button just opened is the application's latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(buttonId).performClick();
    }

    @Test
    public void likingAPostAddsMeToItsLikes() {
        View row = timelineRow("曼城赢了");
        assertFalse(texts(row.findViewById(R.id.favortListTv)).contains("老王看球"));
        action(row, R.id.digBtn);
        // The like goes to the server and back, so the wait polls the freshly laid-out row for the
        // new name.
        AppStart.waitUntil(() -> shown("曼城赢了", R.id.favortListTv).contains("老王看球"));
        row = timelineRow("曼城赢了");
        row.findViewById(R.id.snsBtn).performClick();
        // The popup is reopened, so its like button shows the state after the server's answer.
        TextView dig = (TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.digBtn);
        assertEquals("已赞", dig.getText().toString());
    }

    @Test
    public void writtenCommentShowsUnderThePostAndEmptyOneIsNotSent() {
        View row = timelineRow("曼城赢了");
        action(row, R.id.commentBtn);
        // The intent is peeked before AppStart.next so it can later be matched in receiveResult.
        Intent started = shadowOf(social).peekNextStartedActivity();
        Activity write = AppStart.next(social);
        assertTrue(write instanceof Write_Comment_Activity);
        // Sending with an empty field only shows a toast and keeps the screen open.
        write.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        ((EditText) write.findViewById(R.id.et_postcomment)).setText("主场必胜");
        // Going back with text written asks first; 继续编辑 keeps the screen.
        write.findViewById(R.id.iv_back).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.cancel_button).performClick();
        assertFalse(write.isFinishing());
        // With text present, the send goes through and the screen finishes with its result.
        write.findViewById(R.id.tv_right).performClick();
        AppStart.waitUntil(write::isFinishing);
        // The writer's result code and intent go back to the social activity as the answer to the
        // intent peeked earlier.
        shadowOf(social).receiveResult(started, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        // The result (code 120) carries the new comment, which the timeline adds under the post.
        AppStart.waitUntil(() -> shown("曼城赢了", R.id.commentList).contains("主场必胜"));

        // A reply to another's comment (10002's, seen after a pull-down) shows on return too.
        AppStart.call(71, otherToken(), "同喜同喜", "2");
        ((PullToRefreshListView) social.findViewById(R.id.lv_social_followtimeline)).doPullRefreshing(false, 0);
        // The reply appears only after the pull-down reloads the timeline from the server.
        AppStart.waitUntil(() -> shown("曼城赢了", R.id.commentList).contains("同喜同喜"));
        ListView comments = (ListView) timelineRow("曼城赢了").findViewById(R.id.commentList);
        for (int i = 0; i < comments.getChildCount(); i++) {
            TextView comment = (TextView) comments.getChildAt(i);
            Spanned text = (Spanned) comment.getText();
            if (text.toString().contains("同喜同喜")) {
                // The clickable span on the last character of the reply opens a comment screen to
                // reply to it.
                text.getSpans(text.length() - 1, text.length(), ClickableSpan.class)[0].onClick(comment);
            }
        }
        writeComment(social, "谢谢");
        AppStart.waitUntil(() -> shown("曼城赢了", R.id.commentList).contains("谢谢"));
    }

    /** Writes {@code text} on the comment screen {@code host} opened last and hands its result back. */
    static void writeComment(Activity host, String text) {
        // Peeked first, as in the test above, because receiveResult must be given the exact intent
        // that started the writer.
        Intent started = shadowOf(host).peekNextStartedActivity();
        Activity write = AppStart.next(host);
        ((EditText) write.findViewById(R.id.et_postcomment)).setText(text);
        write.findViewById(R.id.tv_right).performClick();
        AppStart.waitUntil(write::isFinishing);
        // Without this hand-back, the host would never see the new comment.
        shadowOf(host).receiveResult(started, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
    }

    /** A login token of 10002 (SMS login), for what another user does. */
    static String otherToken() {
        // Makes the server hold a verify code for 10002's number; ApiServer.lastVerifyCode then
        // reads it back.
        AppStart.call(45, "13900139000");
        // The login call takes 19 arguments: the phone goes in the first slot, the code in the
        // last, and every other slot is empty.
        String[] login = new String[19];
        Arrays.fill(login, "");
        login[0] = "13900139000";
        login[18] = ApiServer.lastVerifyCode("13900139000");
        // The token is read from the login answer's login_token object; these calls go straight to
        // the server and leave the app's own login untouched.
        return AppStart.call(31, login).optJSONObject("login_token").optString("token");
    }

    @Test
    public void deletingMyCommentRemovesIt() {
        View row = timelineRow("曼城赢了");
        // 恭喜恭喜 is the seed comment expected as the first child of the post's comment list.
        assertTrue(texts(row.findViewById(R.id.commentList)).contains("恭喜恭喜"));
        // Tapping the text of one's own comment offers to delete it.
        TextView comment = (TextView) ((ListView) row.findViewById(R.id.commentList)).getChildAt(0);
        Spanned text = (Spanned) comment.getText();
        // As with replies, the span at the end of the comment text is the one that reacts to a
        // tap.
        ClickableSpan[] spans = text.getSpans(text.length() - 1, text.length(), ClickableSpan.class);
        spans[0].onClick(comment);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.delete_button).performClick();
        // The list drops it on the server's answer (the answer names the comment and its post).
        AppStart.waitUntil(() -> !shown("曼城赢了", R.id.commentList).contains("恭喜恭喜"));
    }

    @Test
    public void scrollingToTheEndLoadsOlderPostsUntilThereAreNoMore() {
        // Loads the timeline and sets the social and timeline fields before other users' posts are
        // added.
        timelineRow("今晚英超焦点战");
        // 10001 follows 10002, who (SMS login) writes 21 posts in 篮球圈 the way the post screen sends them.
        String me = AppPreferences.getLoginToken();
        String token = otherToken();
        AppStart.call(82, me, "10002");
        try {
            for (int i = 1; i <= 21; i++) {
                // One more post than fits in the first page of 20, so exactly one of them spills
                // onto the page after.
                AppStart.call(68, token, "第" + i + "条", "篮球圈", "");
            }
            PullToRefreshListView pull = (PullToRefreshListView) social.findViewById(R.id.lv_social_followtimeline);
            pull.doPullRefreshing(false, 0);
            // The first page holds 20 rows, newest first, so 第21条 is at the top and 第2条 is at the
            // bottom.
            AppStart.waitUntil(() -> rows(timeline) == 20 && "第21条".equals(content(0)));
            for (int i = 0; i < 20; i++) {
                assertEquals("第" + (21 - i) + "条", content(i));
            }
            // Scrolled to the end, the page after the oldest post shown (since_id = its id) is appended.
            scrollToEnd(pull);
            // More than 20 rows means the next page was appended after the oldest post shown.
            AppStart.waitUntil(() -> rows(timeline) > 20);
            List<String> older = new ArrayList<>();
            for (int i = 20; i < rows(timeline); i++) {
                older.add(content(i));
            }
            older.remove("晒一下昨天的单子。");     // 10001's own post; deletingMyPostRemovesItFromTheTimeline may have removed it
            // 第1条 comes first, then the seed posts of followed users, newest first; 10002's 凯尔特人
            // post appears because 10002 is now followed.
            assertEquals(Arrays.asList("第1条", "凯尔特人第三节领先，看好主胜。", "曼城赢了，我的二串一红了！",
                    "今晚英超焦点战：曼城主场迎战阿森纳，欢迎大家来聊。"), older);
            // The next page is empty: nothing is appended.
            int shown = rows(timeline);
            scrollToEnd(pull);
            AppStart.waitUntil(() -> texts(pull.getFooterLoadingLayout()).contains("没有更多数据了"));
            assertEquals(shown, rows(timeline));
        } finally {
            // Runs even when an assertion fails, so that 10002 is unfollowed again.
            AppStart.call(77, me, "10002");     // the other tests read the seed's followed timeline
        }
    }

    String content(int position) {
        // Reads the post text from an adapter-built row, so positions below the screen can be read
        // too.
        return ((TextView) row(timeline, position).findViewById(R.id.contentTv)).getText().toString();
    }

    void scrollToEnd(PullToRefreshListView pull) {
        // getCount includes headers and footers, so this selects the very last item, the footer.
        timeline.setSelection(timeline.getCount() - 1);
        AppStart.idle();
        // The scroll listener is called by hand with SCROLL_STATE_IDLE, so the end-of-list load
        // runs without a real fling.
        pull.onScrollStateChanged(timeline, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void aPostOpensWithItsCommentsAndLikes() {
        timelineRow("今晚英超焦点战").findViewById(R.id.contentTv).performClick();
        Activity detail = AppStart.next(social);
        ListView list = (ListView) detail.findViewById(R.id.listView);
        // The detail list holds a single item, the post itself, once its data arrives.
        AppStart.waitUntil(() -> list.getAdapter().getCount() == 1);
        View post = list.getAdapter().getView(0, null, list);
        assertTrue(texts(post).contains("今晚英超焦点战"));
        // The seed's likes of post 1: 老王看球 and 篮球小李, shown as two heads.
        assertEquals(2, ((AbsListView) post.findViewById(R.id.gridview)).getAdapter().getCount());
        AppStart.screenshot(detail, "social_detail");
    }

    /** The intent that opened the detail. */
    Intent started;

    /** The detail of the post whose text holds {@code text}, once its title bar offers 删除 or 举报. */
    Activity detail(String text) {
        timelineRow(text).findViewById(R.id.contentTv).performClick();
        // Kept in the field so that deletingMyPostRemovesItFromTheTimeline can hand the detail's
        // result back for this intent.
        started = shadowOf(social).peekNextStartedActivity();
        Activity detail = AppStart.next(social);
        // The right title button appears only after the detail loads. Its text then shows whose
        // post it is: 删除 for one's own, 举报 for another's.
        AppStart.waitUntil(() -> detail.findViewById(R.id.tv_right).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void deletingMyPostRemovesItFromTheTimeline() {
        // 晒一下昨天的单子 is 10001's own post, so the title bar offers deletion.
        Activity detail = detail("晒一下昨天的单子");
        TextView right = (TextView) detail.findViewById(R.id.tv_right);
        assertEquals("删除", right.getText().toString());
        right.performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.delete_button).performClick();
        // The detail closes on the server's answer and hands the timeline the removed post's id.
        AppStart.waitUntil(detail::isFinishing);
        // The timeline drops the post only when it receives the detail's result.
        shadowOf(social).receiveResult(started, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        String all = "";
        for (int i = 0; i < rows(timeline); i++) {
            all += texts(row(timeline, i));
        }
        assertTrue(all, all.contains("曼城赢了"));
        assertFalse(all, all.contains("晒一下昨天的单子"));
    }

    @Test
    public void reportingAnothersPostReachesTheServer() {
        // 曼城赢了 is another user's post, so the title bar offers a report.
        Activity detail = detail("曼城赢了");
        TextView right = (TextView) detail.findViewById(R.id.tv_right);
        assertEquals("举报", right.getText().toString());
        right.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // An empty reason is not sent.
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入举报理由", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_report)).setText("广告");
        dialog.findViewById(R.id.btn_sure).performClick();
        // The success toast follows the server's answer, so the test polls for it.
        AppStart.waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The app has no screen that lists reports: the server's store keeps it (seed post 2).
        String reports = ApiServer.postReports(2);
        assertTrue(reports, reports.contains("\"reason\":\"广告\"") && reports.contains("10001"));
        // Counts the occurrences of report_id: three pieces after splitting mean two reports, so a
        // single piece more than one means exactly this test's report.
        assertEquals(reports, 1, reports.split("report_id").length - 1);
    }
}
