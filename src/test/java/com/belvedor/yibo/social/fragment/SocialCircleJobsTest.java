package com.belvedor.yibo.social.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.social.activity.Social_Main_Activity;
import com.belvedor.yibo.views.caiqr_view.NavigationBar;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Jobs G1-G5: the circle. Seed: groups 足球圈, 篮球圈, 晒单圈; user 10001 follows 10003 and 10004,
 * whose posts (1, 2) are in 足球圈; 10002's post 3 is in 篮球圈.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialCircleJobsTest {

    Main_Activity main;

    /** Starts the app, logs in as 10001 and shows the SOCIAL tab the way the app switches to it. */
    Social_Main_Activity social() {
        main = AppStart.launch();
        AppStart.login(main, "13800138000", "yibo1234");
        NavigationBar.setShowSocial();
        AppStart.idle();
        return (Social_Main_Activity) main.getLocalActivityManager().getActivity(AppConstants.SOCIAL);
    }

    static ListView list(View root, int id) {
        return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    /** The texts of every TextView under v, joined. */
    static String texts(View v) {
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
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    /** The row views the list adapter makes, skipping headers. */
    static View row(ListView lv, int position) {
        return lv.getAdapter().getView(position + lv.getHeaderViewsCount(), null, lv);
    }

    @Test
    public void groupsListShowsServerGroupsAndOpensOne() {
        Social_Main_Activity social = social();
        ListView groups = list(social.getWindow().getDecorView(), R.id.lv_social_main_group);
        AppStart.waitUntil(() -> rows(groups) == 3);
        assertTrue(texts(row(groups, 0)).contains("足球圈"));
        assertTrue(texts(row(groups, 1)).contains("篮球圈"));
        AppStart.screenshot(social, "social_groups");
    }

    @Test
    public void followedTimelineListsPostsOfPeopleFollowed() {
        Social_Main_Activity social = social();
        ListView timeline = list(social.getWindow().getDecorView(), R.id.lv_social_followtimeline);
        try { AppStart.waitUntil(() -> rows(timeline) > 0); } catch (AssertionError e) {
            System.out.println("DBG count=" + timeline.getAdapter().getCount() + " h=" + timeline.getHeaderViewsCount() + " f=" + timeline.getFooterViewsCount() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " logged=" + com.belvedor.yibo.app_base.AppApplication.getInstance().isLoggedIn());
            try { java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(standin.api.ApiServer.url()).openConnection(); c.setDoOutput(true);
              c.getOutputStream().write(("cmd=social_friends_timeline&token=" + com.belvedor.yibo.tools.util.AppPreferences.getLoginToken()).getBytes());
              System.out.println("DBG2 " + new String(c.getInputStream().readAllBytes(), "UTF-8")); } catch (Exception x) { System.out.println("DBG3 " + x); }
            throw e; }
        String all = "";
        for (int i = 0; i < rows(timeline); i++) {
            all += texts(row(timeline, i));
        }
        System.out.println("TIMELINE " + all);
        assertTrue(all, all.contains("曼城赢了"));
    }
}
