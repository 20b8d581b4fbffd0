/*
 * Drives the settings, feedback and campaign screens opened from the Me tab and checks what each
 * shows, stores or starts. startAtMe must run first in every test, since it fills main and me, and
 * openFromMe taps a row of me and returns the screen that tap starts. The push switch is moved
 * with raw touch events through tap, and its state is checked on the view, in the push manager and
 * again on a freshly opened switch to show it was kept. The update check takes its latest version
 * from system properties, which are set only around the second tap and cleared in finally.
 */
package com.belvedor.yibo.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.activity.main.WebView_Focus_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.views.caiqr_view.SwitchView;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings (push switch, check update, log out), feedback, campaigns.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {

    Main_Activity main;
    Activity me;

    /** Starts the app and opens the Me tab. */
    void startAtMe() {
        main = AppStart.launch();
        me = AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        // The host's part: Robolectric's ShadowActivity answers getParent() from its own field, which
        // the TabHost's LocalActivityManager doesn't set; on a phone a tab's parent is the TabActivity.
        shadowOf(me).setParent(main);
    }

    /** Taps a row of the Me tab and returns the screen it opens. */
    Activity openFromMe(int rowId) {
        // Uses me as startAtMe left it; AppStart.next returns the activity this tap started.
        me.findViewById(rowId).performClick();
        return AppStart.next(me);
    }

    /** A tap on the switch, as the finger lifts. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same time and spot make a tap rather than a drag; the assertions
        // after each tap expect the switch to toggle by then.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** Opens settings, then the push settings, and returns the push switch. */
    SwitchView pushSwitch() {
        SettingActivity setting = (SettingActivity) openFromMe(R.id.ll_setting);
        setting.findViewById(R.id.ll_setPush).performClick();
        // Each call opens a new settings and push screen, so isOpened on the returned switch shows
        // the stored state, not the old view's.
        return (SwitchView) AppStart.next(setting).findViewById(R.id.btn_switch);
    }

    @Test
    public void pushSwitchTurnsPushOffAndOnAndIsKept() {
        startAtMe();
        SwitchView push = pushSwitch();
        assertTrue(push.isOpened());
        tap(push);
        assertFalse(push.isOpened());
        // Turning the switch off also turns push off in the push manager, not only on the view.
        assertFalse(PushManager.getInstance().isPushTurnedOn(push.getContext()));
        // A freshly opened switch is off too, so the choice was kept.
        assertFalse(pushSwitch().isOpened());

        SwitchView again = pushSwitch();
        tap(again);
        assertTrue(again.isOpened());
        // Turning it back on reaches the push manager in the same way.
        assertTrue(PushManager.getInstance().isPushTurnedOn(again.getContext()));
        assertTrue(pushSwitch().isOpened());
    }

    @Test
    public void checkUpdateShowsDialogOnlyWhenNewerVersionIsOut() {
        startAtMe();
        SettingActivity setting = (SettingActivity) openFromMe(R.id.ll_setting);
        AppStart.screenshot(setting, "settings");
        setting.findViewById(R.id.ll_updateApp).performClick();
        AppStart.idle();
        // With no properties set the latest version is not newer, so only a toast shows and no
        // dialog.
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // the umeng update stand-in's latest version: newer than the app's versionCode 1
        System.setProperty("umeng.update.versionCode", "2");
        System.setProperty("umeng.update.version", "1.1");
        System.setProperty("umeng.update.log", "修复已知问题");
        try {
            setting.findViewById(R.id.ll_updateApp).performClick();
            AppStart.idle();
        } finally {
            System.clearProperty("umeng.update.versionCode");
            System.clearProperty("umeng.update.version");
            System.clearProperty("umeng.update.log");
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog message carries the newer version name taken from the property.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("最新版本：1.1"));
    }

    @Test
    public void logoutAfterConfirmReturnsMeTabToLoggedOut() {
        startAtMe();
        // Logs in first; the logout row is asserted visible only once logged in.
        AppStart.login(main, "13800138000", "yibo1234");
        SettingActivity setting = (SettingActivity) openFromMe(R.id.ll_setting);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ll_logout).getVisibility());

        // 取消：对话框关闭，仍然登录
        setting.findViewById(R.id.ll_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(AppApplication.getInstance().isLoggedIn());

        setting.findViewById(R.id.ll_logout).performClick();
        // delete_button confirms: the settings screen finishes and the login is cleared.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        assertTrue(setting.isFinishing());
        assertFalse(AppApplication.getInstance().isLoggedIn());
        // Switching tabs away and back lets the Me tab redraw its logged-out header.
        AppStart.tab(main, R.id.tab_live, AppConstants.RESULT);
        AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        assertEquals("快速登录", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void feedbackSentShowsInConversationAndEmptyIsNotSent() {
        startAtMe();
        Custom_Activity custom = (Custom_Activity) openFromMe(R.id.ll_feedback);
        ListView replies = (ListView) custom.findViewById(R.id.fb_reply_list);
        // Counts the replies already shown, so the checks hold whatever the conversation held
        // before.
        int before = replies.getAdapter().getCount();

        custom.findViewById(R.id.fb_send_btn).performClick();
        // An empty message adds no row.
        assertEquals(before, replies.getAdapter().getCount());

        ((EditText) custom.findViewById(R.id.fb_send_content)).setText("开奖后多久派奖？");
        custom.findViewById(R.id.fb_send_btn).performClick();
        assertEquals(before + 1, replies.getAdapter().getCount());
        // A sent message also clears the input field.
        assertEquals("", ((EditText) custom.findViewById(R.id.fb_send_content)).getText().toString());
        // The new message is the row at index before, the last one.
        View row = replies.getAdapter().getView(before, null, replies);
        assertEquals("开奖后多久派奖？", ((TextView) row.findViewById(R.id.fb_reply_content)).getText().toString());
        AppStart.screenshot(custom, "feedback");
    }

    @Test
    public void campaignsListOpensCampaignPage() {
        startAtMe();
        Activitys_Activity campaigns = (Activitys_Activity) openFromMe(R.id.ll_activity);
        LinearLayout content = (LinearLayout) campaigns.findViewById(R.id.ll_content);
        // Campaign rows are added to ll_content as children once loaded; two are expected.
        AppStart.waitUntil(() -> content.getChildCount() == 2);
        AppStart.screenshot(campaigns, "campaigns");
        LinearLayout first = (LinearLayout) content.getChildAt(0);
        // Child 1 of a campaign row holds its title.
        assertEquals("周末加奖", ((TextView) first.getChildAt(1)).getText().toString());

        first.performClick();
        Intent intent = shadowOf(campaigns).getNextStartedActivity();
        assertEquals(WebView_Focus_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("周末加奖", intent.getStringExtra("title"));
        // The row opens the web screen with the campaign's title and a url ending in its page
        // path.
        assertTrue(intent.getStringExtra("webViewUrl").endsWith("/page/activity_1"));
    }
}
