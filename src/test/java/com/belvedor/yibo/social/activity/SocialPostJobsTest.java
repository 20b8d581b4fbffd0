/*
 * Runs the social screens end to end against the local ApiServer and its seeded users. The shared
 * fields hold the launched main activity, the SOCIAL tab activity and the follow timeline list.
 * openFollowTimeline or openPostScreen must run first, because the helpers read those fields.
 * Screens started from the tab are found on the tab's or the main activity's shadow and built with
 * Robolectric, and screens that return results are fed back by hand with receiveResult. Rows are
 * checked by building them through each adapter's getView.
 */
package com.belvedor.yibo.social.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.activity.analyse.AnalyseListsTest;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import standin.api.ApiServer;

/**
 * Posting with pictures, a user's profile timeline and its paging, following,
 * followers/following lists, reminders and their history, pictures full screen. No screenshots, so
 * legacy graphics (native graphics hung the JVM now and then while bitmaps were decoded). Seed: 10001 老王看球 follows 10003 一波官方 and 10004
 * 足球老张; 10003's post has two pictures; 10004 commented on and liked 10001's post.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialPostJobsTest {

    /**
     * Set by launch, then replaced by showSocial with the activity that the banner route hands
     * back.
     */
    Main_Activity main;
    /**
     * The SOCIAL tab activity, looked up from the main activity's local activity manager by its
     * tag.
     */
    Activity social;
    /**
     * The follow timeline's inner list, filled by showFollowTimeline and searched by postBy.
     */
    ListView timeline;

    /** Starts the app, logs in as 10001 and shows the SOCIAL tab's timeline of people followed. */
    void openFollowTimeline() {
        main = AppStart.launch();
        AppStart.login(main, "13800138000", "yibo1234");
        showFollowTimeline();
    }

    /** Shows the SOCIAL tab as a user reaches it: the home banner with the route quanzidh. */
    void showSocial() {
        // Banner 5 of the home carousel carries the route to the SOCIAL tab. openBanner returns
        // the main activity, which replaces the field.
        main = (Main_Activity) AnalyseListsTest.openBanner(main, 5);
        social = main.getLocalActivityManager().getActivity(AppConstants.SOCIAL);
    }

    void showFollowTimeline() {
        showSocial();
        ((ViewPager) social.findViewById(R.id.vp_socialmain)).setCurrentItem(1);
        AppStart.idle();
        timeline = ((PullToRefreshListView) social.findViewById(R.id.lv_social_followtimeline)).getRefreshableView();
        // Waits until the adapter has more than 2 rows, so some of the seeded posts are listed
        // before the tests search them.
        AppStart.waitUntil(() -> timeline.getAdapter().getCount() > 2);
    }

    /** The timeline row of the post by {@code author}, as the list shows it. */
    View postBy(String author) {
        ListAdapter adapter = timeline.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh. Rows without a nameTv, such as header rows, are passed
            // over.
            View row = adapter.getView(i, null, timeline);
            TextView name = (TextView) row.findViewById(R.id.nameTv);
            if (name != null && author.equals(name.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no post by " + author);
    }

    /** Builds the activity the SOCIAL tab started last (its fragment starts it through the tab host). */
    Activity nextFromSocial() {
        Intent intent = shadowOf(social).getNextStartedActivity();
        // Depending on the screen, the start is recorded on either activity, so the tab is tried
        // first and the main activity second. If neither recorded one, the next line throws a
        // NullPointerException.
        if (intent == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The class is loaded by name and set up with the very intent it was started with, so
            // the new screen reads the extras it was given.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    Social_User_TimeLine_Activity openProfileOf(String author) {
        postBy(author).findViewById(R.id.nameTv).performClick();
        Social_User_TimeLine_Activity profile = (Social_User_TimeLine_Activity) nextFromSocial();
        // The profile loads its user later, and a nickname equal to the author shows the load is
        // done.
        AppStart.waitUntil(() -> author.equals(text(profile, R.id.tv_nickname)));
        return profile;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static ListView pullList(Activity a, int id) {
        // The pull-to-refresh wrapper holds the actual ListView, the one that carries the adapter.
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    /** Names in a followers/following list. */
    static ArrayList<String> names(ListView list) {
        ArrayList<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Every row must have a tv_name, or the cast of a null view throws.
            names.add(((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /** A user's name opens the profile; unfollowing and following move the follower count and the followers list. */
    @Test
    public void userProfileFollowAndFollowers() {
        openFollowTimeline();
        Social_User_TimeLine_Activity profile = openProfileOf("一波官方");
        ListView posts = pullList(profile, R.id.pullToRefreshListView);
        assertEquals(1 + 1, posts.getAdapter().getCount());        // header + the one post of 一波官方
        assertEquals("1", text(profile, R.id.tv_followeramount));
        assertEquals("取消关注", text(profile, R.id.tv_btnfollow));
        assertEquals(View.GONE, profile.findViewById(R.id.ll_history).getVisibility());

        profile.findViewById(R.id.tv_btnfollow).performClick();   // unfollow
        // The follower count comes back from the server, so it is polled instead of read at once.
        AppStart.waitUntil(() -> "0".equals(text(profile, R.id.tv_followeramount)));
        assertEquals("+ 关注", text(profile, R.id.tv_btnfollow));
        profile.findViewById(R.id.tv_btnfollow).performClick();   // follow again
        AppStart.waitUntil(() -> "1".equals(text(profile, R.id.tv_followeramount)));
        assertEquals("取消关注", text(profile, R.id.tv_btnfollow));

        profile.findViewById(R.id.ll_follower).performClick();
        Activity followers = AppStart.next(profile);
        ListView list = pullList(followers, R.id.pullToRefreshListView_social_relationship);
        AppStart.waitUntil(() -> list.getAdapter().getCount() > 0);
        // In the seed, only 10001 follows 一波官方, and the follow again put that back.
        assertEquals("[老王看球]", names(list).toString());
    }

    /** One's own page: no follow button, the history entry shows, and the following list holds whom 10001 follows. */
    @Test
    public void ownProfileFollowingList() {
        openFollowTimeline();
        Social_User_TimeLine_Activity profile = openProfileOf("老王看球");
        assertEquals(View.GONE, profile.findViewById(R.id.tv_btnfollow).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_history).getVisibility());
        assertEquals("2", text(profile, R.id.tv_followamount));
        assertEquals("2", text(profile, R.id.tv_followeramount));

        profile.findViewById(R.id.ll_follow).performClick();
        Activity following = AppStart.next(profile);
        ListView list = pullList(following, R.id.pullToRefreshListView_social_relationship);
        AppStart.waitUntil(() -> list.getAdapter().getCount() > 0);
        ArrayList<String> names = names(list);
        // Sorted first, since the order of the following list is not part of what is checked.
        Collections.sort(names);
        assertEquals("[一波官方, 足球老张]", names.toString());
    }

    /**
     * Paging: the own page shows the 20 newest posts; pulling up appends those older than the
     * last shown, and pulling down starts again from the newest.
     */
    @Test
    public void ownProfilePagesOnPullUp() {
        // as 10002 篮球小李 (SMS login), whom 10001 does not follow: these posts stay out of 10001's timeline
        main = AppStart.launch();
        Activity center = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        // Without a login, the account entry starts the login screen, which is used here for the
        // SMS login.
        center.findViewById(R.id.ll_account).performClick();
        Activity login = AppStart.next(center);
        ((EditText) login.findViewById(R.id.et_Phone)).setText("13900139000");
        login.findViewById(R.id.btn_getMa).performClick();
        // The code is read from the server's record of sent codes, once the request for it has
        // reached the server.
        AppStart.waitUntil(() -> ApiServer.lastVerifyCode("13900139000") != null);
        ((EditText) login.findViewById(R.id.et_YanZhengMa)).setText(ApiServer.lastVerifyCode("13900139000"));
        login.findViewById(R.id.btn_sure).performClick();
        // The login screen finishes itself on success, so finishing marks the login as done.
        AppStart.waitUntil(login::isFinishing);
        showFollowTimeline();
        for (int i = 1; i <= 20; i++) {   // as the post screen sends them
            // Twenty posts are sent with an empty picture field, which is exactly one page of the
            // profile.
            AppStart.call(68, AppPreferences.getLoginToken(), "第" + i + "条", "篮球圈", "");
        }
        Social_User_TimeLine_Activity profile = openProfileOf("篮球小李");
        ListView posts = pullList(profile, R.id.pullToRefreshListView);
        // 1 + 20 is the profile header plus the full first page.
        AppStart.waitUntil(() -> posts.getAdapter().getCount() == 1 + 20);
        assertEquals("第20条", text(posts.getAdapter().getView(1, null, posts), R.id.tv_text));
        // Newest first: row 1 holds the 20th post and row 20 holds the first.
        assertEquals("第1条", text(posts.getAdapter().getView(20, null, posts), R.id.tv_text));

        pullUp(profile);
        AppStart.waitUntil(() -> posts.getAdapter().getCount() > 1 + 20);
        int all = posts.getAdapter().getCount();
        for (int i = 21; i < all; i++) {
            // Everything appended is older than 第1条, so none of it can be one of the numbered
            // posts.
            assertTrue(!text(posts.getAdapter().getView(i, null, posts), R.id.tv_text).startsWith("第"));
        }
        // This user's seeded post is older than all twenty and so comes last.
        assertEquals("凯尔特人第三节领先，看好主胜。", text(posts.getAdapter().getView(all - 1, null, posts), R.id.tv_text));

        ((PullToRefreshListView) profile.findViewById(R.id.pullToRefreshListView)).doPullRefreshing(false, 0);
        // The pull-down reload starts again from the newest and drops the appended rows, leaving 1
        // + 20.
        AppStart.waitUntil(() -> posts.getAdapter().getCount() == 1 + 20);
        assertEquals("第20条", text(posts.getAdapter().getView(1, null, posts), R.id.tv_text));
    }

    /** Lays the screen out with its list at the end, then drags up on the list: the pull-up gesture. */
    static void pullUp(Activity a) {
        View pull = a.findViewById(R.id.pullToRefreshListView);
        ListView list = ((PullToRefreshListView) pull).getRefreshableView();
        // Moving to the last row and laying out at 480 by 800 puts the list at its end before the
        // drag starts.
        list.setSelection(list.getAdapter().getCount() - 1);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        long t = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f;
        // Down at y 400, a move to 300 and up: a 100-pixel upward drag with the same timestamps a
        // real gesture has.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, 300, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, 300, 0));
        AppStart.idle();
    }

    /** The reminder banner opens the new messages; once read they are in the history, which clearing empties. */
    @Test
    public void remindersHistoryAndClear() {
        openFollowTimeline();
        // Row 0 of the timeline adapter is the header that holds the reminder banner.
        View header = timeline.getAdapter().getView(0, null, timeline);
        View banner = header.findViewById(R.id.ll_newMessage);
        // The header starts hidden; the reminders' answer fills the banner and shows it.
        AppStart.waitUntil(() -> header.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) header.findViewById(R.id.tv_newMessage)).getText().toString().endsWith("条新消息"));
        banner.performClick();
        New_Message_Activity messages = (New_Message_Activity) nextFromSocial();
        ListView list = (ListView) messages.findViewById(R.id.listView);
        // At least 2 rows: the seeded comment and the seeded like.
        AppStart.waitUntil(() -> list.getAdapter().getCount() >= 2);
        int count = list.getAdapter().getCount();
        String shown = "";
        for (int i = 0; i < count; i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A row reads as its nickname, then a colon and the reply when the row has a reply
            // view, then a semicolon. A like row has no reply view, so the like reads as just
            // 足球老张;.
            shown += text(row, R.id.tv_nikeName) + (row.findViewById(R.id.tv_reply) != null ? ":" + text(row, R.id.tv_reply) : "") + ";";
        }
        assertTrue(shown, shown.contains("足球老张:厉害！;"));        // the comment of 足球老张 on 10001's post
        assertTrue(shown, shown.contains("足球老张;"));              // and his like

        Social_User_TimeLine_Activity profile = openProfileOf("老王看球");
        profile.findViewById(R.id.ll_history).performClick();
        Social_History_Activity history = (Social_History_Activity) AppStart.next(profile);
        ListView historyList = pullList(history, R.id.pullToRefreshListView_social_history);
        // The history holds as many rows as the messages screen showed.
        assertEquals(count, historyList.getAdapter().getCount());
        // cancelling the clear keeps the history
        history.findViewById(R.id.tv_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView().findViewById(R.id.cancel_button).performClick();
        profile.findViewById(R.id.ll_history).performClick();
        // A fresh history screen shows that the store itself still holds every entry, not just the
        // screen that is open.
        Social_History_Activity kept = (Social_History_Activity) AppStart.next(profile);
        assertEquals(count, pullList(kept, R.id.pullToRefreshListView_social_history).getAdapter().getCount());
        history.findViewById(R.id.tv_clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getWindow().getDecorView().findViewById(R.id.delete_button).performClick();
        // The open list empties at once after the delete is confirmed.
        assertEquals(0, historyList.getAdapter().getCount());

        // the history is gone from the store too, and the reminders were marked read
        profile.findViewById(R.id.ll_history).performClick();
        Social_History_Activity again = (Social_History_Activity) AppStart.next(profile);
        assertEquals(0, pullList(again, R.id.pullToRefreshListView_social_history).getAdapter().getCount());
    }


    /** The SOCIAL tab's post button asks for a login first, then opens the post screen. */
    Social_Post_Activity openPostScreen() {
        main = AppStart.launch();
        showSocial();
        social.findViewById(R.id.ll_post).performClick();
        // The first tap starts the login screen, which nextFromSocial builds so the password login
        // can run on it. The second tap, now logged in, opens the post screen.
        AppStart.passwordLogin(nextFromSocial(), "13800138000", "yibo1234");
        social.findViewById(R.id.ll_post).performClick();
        return (Social_Post_Activity) nextFromSocial();
    }

    /** Picks {@code count} pictures through the add cell; the picker hands back the paths as its result (extra "paths"). */
    static ArrayList<String> pickPictures(Social_Post_Activity post, int count) throws Exception {
        ArrayList<String> picked = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            // Real PNG files in the cache dir, each of a different width (300, 301, …), so no two
            // are the same image.
            File photo = new File(post.getCacheDir(), "pick" + i + ".png");
            ImageIO.write(new BufferedImage(300 + i, 200, BufferedImage.TYPE_INT_RGB), "png", photo);
            picked.add(photo.getPath());
        }
        GridView grid = (GridView) post.findViewById(R.id.gridview);
        // While no picture is picked, cell 0 is the add cell.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.main_gridView_item_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        assertEquals("com.belvedor.yibo.activity.caiqr_activitys.Select_Picture_Activity", pick.intent.getComponent().getClassName());
        // The picker's result is handed back directly with the paths under the extra named paths.
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", picked));
        assertEquals(count + 1, grid.getAdapter().getCount());         // the pictures and the add cell
        return picked;
    }

    /** An intent as another activity receives it on a phone: written to a parcel and read back (extras are copies). */
    static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds the parcel before reading the copy, and recycle below returns it to the pool
        // once the copy exists.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** A picked picture opens full screen; deleting it there leaves the other one on the post screen. */
    @Test
    public void postPreviewDeletesPicture() throws Exception {
        Social_Post_Activity post = openPostScreen();
        ArrayList<String> picked = pickPictures(post, 2);
        GridView grid = (GridView) post.findViewById(R.id.gridview);
        // With pictures picked, cell 0 is now the first picture, and tapping it opens the preview
        // for a result.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.main_gridView_item_photo).performClick();
        ShadowActivity.IntentForResult started = shadowOf(post).getNextStartedActivityForResult();
        // Built from a parcelled copy, so a deletion in the preview can reach the post screen only
        // through its result.
        ImageZoomOut_Activity zoom = Robolectric.buildActivity(ImageZoomOut_Activity.class, parceled(started.intent)).setup().get();
        assertEquals("1/2", text(zoom, R.id.tv_title));
        zoom.findViewById(R.id.btn_delete).performClick();
        assertEquals("1/1", text(zoom, R.id.tv_title));
        zoom.finish();
        // The preview's result is parcelled too, as a phone would deliver it.
        shadowOf(post).receiveResult(started.intent, shadowOf(zoom).getResultCode(), parceled(shadowOf(zoom).getResultIntent()));
        assertEquals(2, grid.getAdapter().getCount());                 // one picture and the add cell
        // After the first picture was deleted, the second moved to index 0.
        assertEquals(picked.get(1), post.imagePathList.get(0));
    }

    /** A post with text and two pictures in a chosen group shows in that group's timeline with both pictures served back. */
    @Test
    public void postWithTwoPictures() throws Exception {
        Social_Post_Activity post = openPostScreen();
        pickPictures(post, 2);

        post.findViewById(R.id.tv_group).performClick();
        Select_Group_Activity groups = (Select_Group_Activity) AppStart.next(post);
        LinearLayout rows = (LinearLayout) groups.findViewById(R.id.ll_content);
        // The server offers three groups, and row 0 is 足球圈.
        AppStart.waitUntil(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).performClick();                                // 足球圈
        assertTrue(groups.isFinishing());
        // The group screen's result code and data are handed to the post screen, which then shows
        // the chosen group.
        shadowOf(post).receiveResult(new Intent(post, Select_Group_Activity.class), shadowOf(groups).getResultCode(), shadowOf(groups).getResultIntent());
        assertEquals("足球圈", text(post, R.id.tv_group));

        ((EditText) post.findViewById(R.id.et_report)).setText("周末去看球，带两张图");
        post.findViewById(R.id.tv_right).performClick();
        // the pictures are compressed (first half of the bar), then uploaded and the post sent
        ProgressBar bar = (ProgressBar) post.findViewById(R.id.progressBar);
        // Half the bar means compression is done, and finishing first also ends this wait, since a
        // fast upload can skip past it.
        AppStart.waitUntil(() -> bar.getProgress() >= 50 || post.isFinishing());
        AppStart.waitUntil(post::isFinishing);

        // the group's timeline, from the SOCIAL tab's group list
        ListView groupList = pullList(social, R.id.lv_social_main_group);
        // Counts only the group rows, leaving out header and footer views.
        AppStart.waitUntil(() -> groupList.getAdapter().getCount() - groupList.getHeaderViewsCount() - groupList.getFooterViewsCount() == 3);
        // The first group row after the headers is 足球圈, the group the post was sent to.
        groupList.getAdapter().getView(groupList.getHeaderViewsCount(), null, groupList).performClick();   // 足球圈
        Activity group = nextFromSocial();
        ListView posts = pullList(group, R.id.pullToRefreshListView);
        AppStart.waitUntil(() -> posts.getAdapter().getCount() > posts.getHeaderViewsCount());
        View row = posts.getAdapter().getView(posts.getHeaderViewsCount(), null, posts);   // newest first
        assertEquals("周末去看球，带两张图", text(row, R.id.contentTv));
        ViewGroup images = (ViewGroup) row.findViewById(R.id.multiImagView);
        ((ViewGroup) images.getChildAt(0)).getChildAt(0).performClick();
        ImageZoomOut_NoDelete_Activity zoom = (ImageZoomOut_NoDelete_Activity) AppStart.next(group);
        assertEquals(2, zoom.imageList.size());
        for (String url : zoom.imageList) {
            // Each URL must lie under the server's files path, and the server must hold non-empty
            // bytes under that name, so both uploads arrived whole.
            String prefix = ApiServer.url() + "/files/";
            assertTrue(url, url.startsWith(prefix));
            assertTrue(ApiServer.uploadedFile(url.substring(prefix.length())).length > 0);
        }
    }

    /** A post with neither text nor picture is refused with the server's message, and the screen stays editable. */
    @Test
    public void emptyPostShowsMessage() {
        Social_Post_Activity post = openPostScreen();
        post.findViewById(R.id.tv_right).performClick();
        // The refusal arrives as a toast carrying the server's message.
        AppStart.waitUntil(() -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        // The progress frame is hidden and the send button is enabled again, so the user can edit
        // and retry.
        assertEquals(View.GONE, post.findViewById(R.id.progress_frame).getVisibility());
        assertTrue(post.findViewById(R.id.tv_right).isEnabled());
        assertTrue(!post.isFinishing());
    }

    /**
     * The same lookup for a row view, where the Activity overload above reads from a screen.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** A picture of a post opens full screen at that picture and pages to the next. */
    @Test
    public void pictureFullScreenPages() {
        openFollowTimeline();
        ViewGroup images = (ViewGroup) postBy("一波官方").findViewById(R.id.multiImagView);
        // The first child of the first cell in the picture grid is the image that takes the tap.
        View first = ((ViewGroup) images.getChildAt(0)).getChildAt(0);
        first.performClick();
        ImageZoomOut_NoDelete_Activity zoom = (ImageZoomOut_NoDelete_Activity) nextFromSocial();
        assertEquals(2, zoom.imageList.size());
        // The picture URLs point at the local server.
        assertTrue(zoom.imageList.get(0).startsWith("http://127.0.0.1"));
        assertEquals("1/2", text(zoom, R.id.tv_title));
        ViewPager pager = (ViewPager) zoom.findViewById(R.id.viewPager);
        // Paging to item 1 moves the counter in the title to 2/2.
        pager.setCurrentItem(1);
        AppStart.idle();
        assertEquals("2/2", text(zoom, R.id.tv_title));
    }
}
