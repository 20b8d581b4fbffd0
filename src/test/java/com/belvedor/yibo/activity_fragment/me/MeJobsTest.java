/*
 * Takes the CENTER tab from logged out to logged in and checks its menu both ways. Without a
 * login, the guarded entries lead to the login screen and the balances read zero. After the login,
 * the name and balances match what the server returns for the stored token. Started screens are
 * read back from the tab activity's shadow once its parent is set.
 */
package com.belvedor.yibo.activity_fragment.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.tools.util.AppPreferences;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The CENTER tab's menu, and the balances (mode -119) of the user logged in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeJobsTest {

    @Test
    public void menuLeadsToLoginThenShowsTheUsersBalances() throws Exception {
        Main_Activity main = AppStart.launch();
        Activity center = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        // As in the forecast tests, the shadow's parent is set by hand so that starts from the tab
        // are recorded on it.
        shadowOf(center).setParent(main);
        // A zero cash balance is the logged-out state. Waiting for it means the tab's first load
        // has finished before any entry is clicked.
        AppStart.waitUntil(() -> "0.00元".equals(text(center, R.id.tv_cashAccount)));
        assertEquals("我", text(center, R.id.activity_title));
        assertEquals("快速登录", text(center, R.id.tv_name));
        // entries that need a login lead to it, the others open directly
        assertOpens(center, R.id.ll_record, "Login_Activity");
        assertOpens(center, R.id.ll_redPackge, "Login_Activity");
        assertOpens(center, R.id.ll_collectList, "MyAttention_Activity");
        assertOpens(center, R.id.ll_setting, "SettingActivity");

        AppStart.login(main, "13800138000", "yibo1234");
        // back on the tab (another tab, then CENTER again): the user's name and balances
        AppStart.tab(main, R.id.tab_analyse, AppConstants.ANALYSE);
        AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        assertEquals("老王看球", text(center, R.id.tv_name));
        // the balances the server holds for this user's token
        JSONObject balances = serverBalances();
        String cash = balances.getJSONObject("account_info").getString("balancestr") + "元";
        AppStart.waitUntil(() -> cash.equals(text(center, R.id.tv_cashAccount)));
        assertEquals(balances.getString("red_balance") + "元", text(center, R.id.tv_redAccount));
        // Guards against both sides reading the logged-out zero and agreeing only by chance.
        assertTrue(cash, !cash.equals("0.00元"));
        AppStart.screenshot(main, "me_logged_in");
        assertOpens(center, R.id.ll_account, "User_Account_Activity");
        assertOpens(center, R.id.ll_record, "Betting_Record_Real_Activity");
    }

    /** Mode -119 asked with the logged-in user's token, outside the screen. */
    private static JSONObject serverBalances() throws Exception {
        return AppStart.call(-119, AppPreferences.getLoginToken());
    }

    /**
     * Clicks the entry and checks the class of the next started activity by its suffix. It fails
     * with a NullPointerException if nothing was started.
     */
    private static void assertOpens(Activity center, int id, String activity) {
        center.findViewById(id).performClick();
        String started = shadowOf(center).getNextStartedActivity().getComponent().getClassName();
        assertTrue(started, started.endsWith("." + activity));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
