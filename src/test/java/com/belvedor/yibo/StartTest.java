/*
 * Launches the app once, then for each bottom tab presses its button, checks that the tab's
 * activity exists, lets pending work run, taps away a guide if one shows and saves a screenshot
 * named after the tab's tag. All six tabs share the one Main_Activity, so each step starts from
 * the state the previous tab left.
 */
package com.belvedor.yibo;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.belvedor.yibo.activity.main.Main_Activity;
import com.belvedor.yibo.app_base.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the app from its launcher against the stand-in server and
 * writes a PNG of the welcome screen and of each tab to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void startsIntoEachTab() {
        Main_Activity main = AppStart.launch();
        int[] buttons = { R.id.tab_analyse, R.id.tab_live, R.id.tab_plan, R.id.tab_social, R.id.tab_me, R.id.tab_euro };
        String[] tags = { AppConstants.ANALYSE, AppConstants.RESULT, AppConstants.PLAN, AppConstants.SOCIAL, AppConstants.CENTER, AppConstants.EURO };
        // buttons and tags are paired by index, so both arrays must keep the same length and
        // order; the loop is bounded by tags alone.
        for (int i = 0; i < tags.length; i++) {
            Activity tab = AppStart.tab(main, buttons[i], tags[i]);
            assertNotNull(tags[i], tab);
            AppStart.idle();
            // a tab's first-use guide (PLAN, SOCIAL) is tapped away as a user does
            View guide = main.findViewById(R.id.btn_nextGuide);
            if (guide != null) {
                guide.performClick();
            }
            AppStart.screenshot(main, "tab_" + tags[i].toLowerCase());
        }
    }
}
