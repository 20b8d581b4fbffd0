/*
 * Drives the PLAN tab's plan builder, a plan's detail, the collected plans screen and the winning
 * plans list reached from the ANALYSE tab, and checks UserDataStore's collection rules directly.
 * Tabs are opened through tab(), which also sets the child's parent to the host as on a device.
 * Selectors are moved with tap(), a press and release at an x that snaps to the nearest stop, so
 * they must be laid out first, which the screenshot after opening the PLAN tab does. Each test
 * launches the app again, and the collection checks use the data store of that launch.
 */
package com.belvedor.yibo.activity.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.IsBonus_Program_Activity;
import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.AppConstants;
import com.belvedor.yibo.database.StringPair;
import com.belvedor.yibo.database.UserDataStore;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Plans for a stake and a return band (PLAN tab), a plan's detail, collected plans and
 * the winning plans (ANALYSE tile ll_programList).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramJobsTest {

    /**
     * 50 元 with 2–5倍 lists the plans whose combined odds fall in that band, 收益 = 50 ×
     * combined odds; 1–2倍 lists others; a plan opens its matches.
     */
    @Test
    public void plansForStakeAndMultipleOpenTheirDetail() {
        Main_Activity main = AppStart.launch();
        Activity plan = tab(main, R.id.tab_plan, AppConstants.PLAN);
        AppStart.screenshot(main, "plan_first_visit");   // lays the selectors out
        assertEquals(View.VISIBLE, plan.findViewById(R.id.tv_program_describe).getVisibility());

        View money = plan.findViewById(R.id.moneySelectorView);
        // Two thirds of the width lands on the third stop, 50 元.
        tap(money, money.getWidth() * 2 / 3f);          // third stop: 50
        View multiple = plan.findViewById(R.id.beiShuSelectorView);
        tap(multiple, multiple.getWidth() / 2f);        // middle stop: 2–5倍
        plan.findViewById(R.id.btn_makeProgram).performClick();
        ListView list = (ListView) plan.findViewById(R.id.listView_plan);
        AppStart.waitUntil(() -> list.getAdapter().getCount() > 0);
        AppStart.screenshot(main, "plan_list");

        // No more than five plans are listed for one stake and band.
        assertTrue(list.getAdapter().getCount() <= 5);
        View row = list.getAdapter().getView(0, null, list);
        String programId = ((TextView) row.findViewById(R.id.tv_program_id)).getText().toString();
        assertEquals("P2005_2007_50_1", programId);
        // The combined odds 2.10 × 1.55 = 3.255 lie within 2–5, which is why this plan is listed;
        // 50 × 3.255 = 162.75.
        assertEquals("162.75", ((TextView) row.findViewById(R.id.tv_multiple)).getText().toString());   // 50 × 2.10 × 1.55
        assertTrue(((TextView) row.findViewById(R.id.tv_programForecast)).getText().toString().endsWith("%"));
        assertEquals(View.GONE, plan.findViewById(R.id.iv_noData).getVisibility());

        list.performItemClick(row, 0, 0);
        Activity detail = AppStart.next(plan);
        assertTrue(detail instanceof Program_Detail_Activity);
        AppStart.screenshot(detail, "plan_detail");
        assertEquals("方案编号 " + programId, text(detail, R.id.tv_programId));
        assertEquals("投入 50元", text(detail, R.id.tv_programMoney));
        // Two match rows, one for each odds in the return.
        assertEquals(2, ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount());

        // A sixth of the width lands on the first stop, 1–2倍; the stake stays at 50.
        tap(multiple, multiple.getWidth() / 6f);        // first stop: 1–2倍
        plan.findViewById(R.id.btn_makeProgram).performClick();
        // A single plan falls in that band for this stake.
        AppStart.waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("P2007_2008_50_1", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_program_id)).getText().toString());
    }

    /** A collected plan shows in the collected list; clearing empties it. */
    @Test
    public void collectedPlanListsUntilCleared() {
        Main_Activity main = AppStart.launch();
        Activity plan = tab(main, R.id.tab_plan, AppConstants.PLAN);
        // Makes plans with the selectors untouched, at their starting stops.
        plan.findViewById(R.id.btn_makeProgram).performClick();
        ListView list = (ListView) plan.findViewById(R.id.listView_plan);
        AppStart.waitUntil(() -> list.getAdapter().getCount() > 0);
        View row = list.getAdapter().getView(0, null, list);
        String programId = ((TextView) row.findViewById(R.id.tv_program_id)).getText().toString();
        // Collecting stores the plan in the data store that the collected screen reads.
        row.findViewById(R.id.ib_collection).performClick();

        plan.findViewById(R.id.ll_programCollect).performClick();
        Activity collect = AppStart.next(plan);
        ListView collected = ((PullToRefreshPinnedSectionListView) collect.findViewById(R.id.pullToRefreshPinnedSectionListView)).getRefreshableView();
        AppStart.waitUntil(() -> collected.getAdapter().getCount() == 2);   // date header + the plan
        AppStart.screenshot(collect, "plan_collected");
        View item = collected.getAdapter().getView(1, null, collected);
        assertEquals(programId, ((TextView) item.findViewById(R.id.tv_program_id)).getText().toString());

        collect.findViewById(R.id.tv_clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.delete_button).performClick();
        // Confirming empties the shown list, shows the empty layout and removes the plan from the
        // store.
        assertEquals(0, collected.getAdapter().getCount());
        assertEquals(View.VISIBLE, collect.findViewById(R.id.lay_nullList).getVisibility());
        assertFalse(AppApplication.getInstance().getDataCache().isPlanCollected(programId));
    }

    /** The ANALYSE tile lists the plans that won, grouped under their day. */
    @Test
    public void winningPlansFromAnalyseTile() {
        Main_Activity main = AppStart.launch();
        FragmentActivity analyse = (FragmentActivity) tab(main, R.id.tab_analyse, AppConstants.ANALYSE);
        // Waits for the tile to exist, since the ANALYSE content is not there as soon as the tab
        // opens.
        AppStart.waitUntil(() -> analyse.findViewById(R.id.ll_programList) != null);
        analyse.findViewById(R.id.ll_programList).performClick();
        Activity bonus = AppStart.next(analyse);
        assertTrue(bonus instanceof IsBonus_Program_Activity);
        ListView list = ((PullToRefreshPinnedSectionListView) bonus.findViewById(R.id.pullToRefreshPinnedSectionListView)).getRefreshableView();
        AppStart.waitUntil(() -> list.getAdapter().getCount() > 0);
        AppStart.screenshot(bonus, "plan_winning");
        View header = list.getAdapter().getView(0, null, list);
        // Row 0 is the day header, showing its pinned top part; row 1 is a plan, showing its
        // bottom part.
        assertEquals(View.VISIBLE, header.findViewById(R.id.rl_pinned_top).getVisibility());
        View item = list.getAdapter().getView(1, null, list);
        assertEquals(View.VISIBLE, item.findViewById(R.id.ll_pinned_bottom).getVisibility());
        assertTrue(((TextView) item.findViewById(R.id.tv_programMoney)).getText().toString().endsWith("元"));
    }

    /** UserDataStore: collect, exists, remove, newest first in pages of 20, clear. */
    @Test
    public void programCollectRules() {
        AppStart.launch();
        UserDataStore store = AppApplication.getInstance().getDataCache();
        for (int i = 1; i <= 25; i++) {
            // Seconds run from 11 to 35, so the times are distinct and newest first means P25
            // first.
            assertTrue(store.addCollection(new StringPair("P" + i, "2026-12-15 12:00:" + (10 + i))));
        }
        assertTrue(store.isPlanCollected("P3"));
        List<StringPair> first = store.getProgramCollects(0);
        // The first page holds 20 rows, P25 down to P6.
        assertEquals(20, first.size());
        assertEquals("P25", first.get(0).getKey());
        assertEquals("P6", first.get(19).getKey());
        // Offset 20 starts again at P6 and runs to P1, so this page has six rows.
        List<StringPair> second = store.getProgramCollects(20);
        assertEquals("P6", second.get(0).getKey());     // the page starts again at the last row read
        assertEquals("P1", second.get(second.size() - 1).getKey());

        // removeCollection returns true only when a row was removed, so removing P3 a second time
        // returns false.
        assertTrue(store.removeCollection(new StringPair("P3")));
        assertFalse(store.isPlanCollected("P3"));
        assertFalse(store.removeCollection(new StringPair("P3")));
        store.clearCollect();
        assertTrue(store.getProgramCollects(0).isEmpty());
    }

    /**
     * The tab's child activity, with its parent set as on a phone (Robolectric's ShadowActivity
     * answers getParent() from a field LocalActivityManager's attach does not set).
     */
    static Activity tab(Main_Activity main, int button, String tag) {
        Activity tab = AppStart.tab(main, button, tag);
        shadowOf(tab).setParent(main);
        return tab;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A quick press and release off the knob: the selector snaps to the stop nearest x. */
    private static void tap(View view, float x) {
        long t = SystemClock.uptimeMillis();
        // The tap is placed at the view's mid-height.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The release comes 50 ms after the press, short enough to count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idles so the selector's snap and its listeners run before the caller reads or taps
        // anything.
        AppStart.idle();
    }
}
