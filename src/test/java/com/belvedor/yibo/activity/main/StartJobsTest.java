/*
 * Drives the app's start-up paths under Robolectric, each test launching through AppStart and then
 * acting on the screens, dialogs, preferences, services and alarms that launch leaves behind.
 * Several dialogs are found by searching the shown dialogs for one of their own view ids, with
 * null meaning not yet shown, so AppStart.waitUntil can poll until they appear. Server-side
 * effects are read back through ApiServer. System properties and the device id are changed per
 * test and have to be restored or varied so runs don't leak into each other.
 */
package com.belvedor.yibo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Login_Activity;
import com.belvedor.yibo.activity.program.Program_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.service.TimerCheckLogin_Service;
import com.belvedor.yibo.tools.util.AppUtils;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import standin.api.ApiServer;

/**
 * Start and main screen: welcome, tabs and guides, start-up popup, update check, token check and
 * offline dialog. Each starts from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobsTest {

    /** The welcome image the home page (mode -17) stored shows on the next start, then Main_Activity. */
    @Test
    public void welcomeShowsStoredImageThenOpensMain() {
        Main_Activity main = AppStart.launch();
        // The app-wide flag must already be false after the first launch, before the welcome
        // screen is built by hand below.
        assertFalse(AppApplication.getInstance().showWelcome);
        SharedPreferences prefs = main.getSharedPreferences("appSaveFile", Context.MODE_PRIVATE);
        // Because the default is empty, the condition stays false until some value has been saved
        // under welcome_image.
        AppStart.waitUntil(() -> !prefs.getString("welcome_image", "").isEmpty());

        // The welcome screen is built with the package's own launcher intent, so it receives what
        // a real launcher start would send.
        Intent launcher = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
        Welcome_Activity welcome = Robolectric.buildActivity(Welcome_Activity.class, launcher).setup().get();
        ImageView image = (ImageView) welcome.findViewById(R.id.iv_welcome);
        AppStart.waitUntil(() -> image.getDrawable() != null);
        // Advancing the main looper clock by 3 seconds runs the callbacks posted within that time,
        // after which the splash view should be hidden and the activity finishing.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, welcome.splashView.getVisibility());
        assertTrue(welcome.isFinishing());
        assertTrue(AppStart.next(welcome) instanceof Main_Activity);
    }

    /** First-use guide, the bottom bar, and a route into the PLAN tab with its own guide. */
    @Test
    public void guideThenTabsSwitchByBottomBar() {
        Main_Activity main = AppStart.start();
        Button next = (Button) main.findViewById(R.id.btn_nextGuide);
        assertNotNull(main.findViewById(R.id.sl_guide));
        next.performClick();
        // The first click only marks the button with the "remove" tag, and the second click takes
        // the guide out of the layout.
        assertEquals("remove", next.getTag());
        next.performClick();
        assertNull(main.findViewById(R.id.sl_guide));

        assertEquals(View.VISIBLE, main.findViewById(R.id.tab_me).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tab_plan).getVisibility());
        AppStart.tab(main, R.id.tab_me, AppConstants.CENTER);
        assertEquals(AppConstants.CENTER, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
        AppStart.tab(main, R.id.tab_analyse, AppConstants.ANALYSE);
        assertEquals(AppConstants.ANALYSE, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());

        // a banner route "fanganlb" asks Main_Activity for the PLAN tab
        AppUtils.handleUriRoute(main, "yibo://app?page=fanganlb");
        Main_Activity again = (Main_Activity) AppStart.next(main);
        AppStart.idle();
        assertEquals(AppConstants.PLAN, ((TabHost) again.findViewById(android.R.id.tabhost)).getCurrentTabTag());
        // The PLAN tab's content is a child activity held by the local activity manager under the
        // tab's tag.
        assertTrue(again.getLocalActivityManager().getActivity(AppConstants.PLAN) instanceof Program_Activity);
        Button guideNext = (Button) again.findViewById(R.id.btn_nextGuide);
        guideNext.performClick();
        assertNull(again.findViewById(R.id.ll_guide_full));
        // The flag is read through the first instance, since preferences with the same name are
        // shared across the app. The default of true means this only passes if the guide stored
        // false.
        assertFalse(main.getSharedPreferences("boolean_flag", Context.MODE_PRIVATE).getBoolean("showProgramGuideOuter", true));
    }

    /** Each way of closing the start-up popup reaches the server (mode 63) as its close code. */
    @Test
    public void popupCloseReasonReachesServer() {
        // These are the four expected close codes, in the order handled below: close button, touch
        // outside, pager page click, and back key.
        String[] ways = {"0", "1", "2", "3"};
        for (String way : ways) {
            // a new device each time: the server shows a popup once per device
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                    Settings.Secure.ANDROID_ID, "popup-device-" + way);
            Main_Activity main = AppStart.launch();
            AppStart.waitUntil(() -> popup() != null);
            Dialog popup = popup();
            switch (way) {
                case "0":
                    popup.findViewById(R.id.dialog_pre_entry_close).performClick();
                    break;
                case "1":
                    // Dialog.onTouchEvent treats ACTION_OUTSIDE as a touch outside the window, so
                    // this takes the cancel-on-outside path with no real coordinates.
                    popup.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
                    break;
                case "2":
                    ViewPager pager = (ViewPager) popup.findViewById(R.id.adv_pager);
                    AppStart.waitUntil(() -> pager.getChildCount() > 0);
                    // Opening the first page should also start WebView_Focus_Activity. Reading it
                    // here consumes that entry from the started-activity queue.
                    pager.getChildAt(0).performClick();
                    assertEquals(WebView_Focus_Activity.class.getName(),
                            shadowOf(main).getNextStartedActivity().getComponent().getClassName());
                    break;
                default:
                    // Both down and up are sent because a dialog starts tracking back on key down
                    // and only acts on key up.
                    popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    popup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
            }
            assertFalse(popup.isShowing());
            // The close code is polled rather than checked once, so a report that reaches the
            // server after the dialog closes still counts.
            AppStart.waitUntil(() -> way.equals(ApiServer.popupCloseFlag("9001")));
        }
    }

    /** A newer version shows the optional dialog; at or under the forced code, the forced one, whose button exits. */
    @Test
    public void newerVersionShowsUpdateDialogOptionalOrForced() {
        System.setProperty("umeng.update.versionCode", "2");
        System.setProperty("umeng.update.version", "2.0");
        System.setProperty("umeng.update.log", "修复若干问题");
        // The finally block clears every update property, so later tests in the same JVM see no
        // pending update.
        try {
            AppStart.launch();
            AlertDialog optional = updateDialog();
            assertEquals("发现新版本", text(optional, R.id.update_title));
            assertTrue(text(optional, R.id.umeng_update_content).contains("2.0"));
            // The optional dialog hides the cancel button and closes with btn_x. The forced one
            // below does the reverse.
            assertEquals(View.GONE, optional.findViewById(R.id.umeng_update_id_cancel).getVisibility());
            optional.findViewById(R.id.btn_x).performClick();
            assertFalse(optional.isShowing());

            // The second launch keeps the version properties from the first and adds the forced
            // code.
            System.setProperty("umeng.forced_upgrade_version_code", "1");
            Main_Activity main = AppStart.launch();
            AlertDialog forced = updateDialog();
            assertEquals("重要版本更新", text(forced, R.id.update_title));
            assertEquals(View.GONE, forced.findViewById(R.id.btn_x).getVisibility());
            forced.findViewById(R.id.umeng_update_id_cancel).performClick();
            assertEquals(TimerCheckLogin_Service.class.getName(),
                    shadowOf(main).getNextStoppedService().getComponent().getClassName());
            // ShadowProcess only records the kill, so the JVM and test keep running.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            System.clearProperty("umeng.update.versionCode");
            System.clearProperty("umeng.update.version");
            System.clearProperty("umeng.update.log");
            System.clearProperty("umeng.forced_upgrade_version_code");
        }
    }

    /** The 10 s token check finds the account logged in elsewhere and shows the offline dialog. */
    @Test
    public void tokenLoggedInElsewhereShowsOfflineDialog() {
        Main_Activity main = AppStart.launch();
        // The first service started after launch is the timer check. Its intent is kept because
        // Robolectric records started services without running them, so the service is built by
        // hand later.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(TimerCheckLogin_Service.class.getName(), service.getComponent().getClassName());
        AppStart.login(main, "13800138000", "yibo1234");

        // the same account logs in on another phone
        AppStart.call(-109, "13800138000", "yibo1234");

        // the app is in front
        ActivityManager manager = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        // The task list and the process list are both faked so this app appears on top and in the
        // foreground.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = main.getComponentName();
        shadowOf(manager).setTasks(Collections.singletonList(top));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                main.getPackageName(), Process.myPid(), new String[]{main.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(manager).setProcesses(Collections.singletonList(process));

        // startCommand runs onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(TimerCheckLogin_Service.class, service).create().startCommand(0, 1);
        AppStart.waitUntil(() -> offlineDialog() != null);
        Dialog offline = offlineDialog();
        assertEquals("您的账号已在其他设备登录", text(offline, R.id.offline_tv));
        assertFalse(AppApplication.getInstance().isLoggedIn());

        // the next check is 10 s away and starts the service again
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // peekNextScheduledAlarm returns the earliest alarm without removing it, and firing it
        // sends its pending intent.
        shadowOf(alarms).fireAlarm(shadowOf(alarms).peekNextScheduledAlarm());
        AppStart.idle();
        assertEquals(TimerCheckLogin_Service.class.getName(),
                shadowOf(main).getNextStartedService().getComponent().getClassName());

        offline.findViewById(R.id.reLogin_button).performClick();
        // The relogin button sends the user to Login_Activity as the next started activity.
        assertEquals(Login_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * getShownDialogs also keeps dialogs that were dismissed, so only a showing dialog with the
     * pager counts. Null tells waitUntil to keep polling.
     */
    private static Dialog popup() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.adv_pager) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * This works like popup(), but matches the dialog that holds offline_tv.
     */
    private static Dialog offlineDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.offline_tv) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static AlertDialog updateDialog() {
        // The latest alert dialog only matches once it is showing and contains update_title, so
        // other alert dialogs are not taken for the update dialog.
        AppStart.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.update_title) != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(Dialog dialog, int id) {
        // The view is cast to TextView without a check, so an id missing from the dialog causes a
        // NullPointerException.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
