package com.belvedor.yibo.social.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialPostJobsTest {

    @Test
    public void probe() {
        Main_Activity main = AppStart.launch();
        AppStart.login(main, "13800138000", "yibo1234");
        Activity social = AppStart.tab(main, R.id.tab_social, AppConstants.SOCIAL);
        shadowOf(social).setParent(main);
        ViewPager pager = (ViewPager) social.findViewById(R.id.vp_socialmain);
        pager.setCurrentItem(1);
        AppStart.idle();
        ListView list = ((PullToRefreshListView) social.findViewById(R.id.lv_social_followtimeline)).getRefreshableView();
        AppStart.waitUntil(() -> list.getAdapter().getCount() > 1);
        AppStart.screenshot(social, "probe_follow");
        System.out.println("COUNT " + list.getAdapter().getCount() + " children " + list.getChildCount());
    }
}
