/*
 * Drives the football schedule screen, opened from its home tile with the helpers of the analyse
 * list tests, across the start of its date range. The first step back lands on a day whose rows
 * are all finished matches. The second step back must change neither the date label nor the rows.
 */
package com.belvedor.yibo.activity_fragment.data;

import static com.belvedor.yibo.activity.analyse.AnalyseListsTest.openTile;
import static com.belvedor.yibo.activity.analyse.AnalyseListsTest.texts;
import static com.belvedor.yibo.activity.analyse.AnalyseListsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.belvedor.yibo.AppStart;
import com.belvedor.yibo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date range the schedule lists rest on (request 15 answers the day before, the day and the
 * day after): a day with only finished matches opens on the finished tab, and the first day of the
 * range can't be left backwards.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarRangeTest {

    @Test
    public void theFirstDayOfTheRangeStopsGoingBack() {
        Activity schedule = openTile(R.id.ll_footballForecast);
        waitFor(schedule, "利物浦");
        TextView date = (TextView) schedule.findViewById(R.id.tv_calendar_data);
        // Kept as text so the later steps can tell whether the date label moved.
        String today = date.getText().toString();
        // 前一天只有完场比赛：自动显示已完场
        schedule.findViewById(R.id.ll_before).performClick();
        waitFor(schedule, "曼城", "皇马");
        String yesterday = date.getText().toString();
        assertFalse(today.equals(yesterday));
        // 已是范围的第一天：再点上一天不动
        schedule.findViewById(R.id.ll_before).performClick();
        // Lets queued work settle before the checks, so a reload started by the second click would
        // already show in the label and the rows.
        AppStart.idle();
        waitFor(schedule, "曼城");
        assertEquals(yesterday, date.getText().toString());
        // The previous-day label turns the text999 colour once no earlier day is left in the
        // range.
        assertEquals(schedule.getResources().getColor(R.color.text999),
                ((TextView) schedule.findViewById(R.id.tv_lastDay)).getCurrentTextColor());
        // 利物浦 was listed only on the starting day, so its absence shows the list is still on the
        // earlier day.
        assertFalse(texts(schedule).contains("利物浦"));
    }
}
