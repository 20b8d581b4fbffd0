/*
 * Reuses Focus_Match_Activity's two-tab layout and switching; only the title and the per-tab
 * fragment change, index 0 giving the football forecast and any other index the basketball one.
 */
package com.belvedor.yibo.activity.analyse;

import android.support.v4.app.Fragment;

import com.belvedor.yibo.activity_fragment.data.Live_Football_Forecast_Fragment;
import com.belvedor.yibo.activity_fragment.data.Live_Basketball_Forecast_Fragment;

/**
 * 有直播的赛事及其预测（足球、篮球）
 */
public class Live_Match_Activity extends Focus_Match_Activity {

    @Override
    String titleText() {
        return "直播赛事";
    }

    @Override
    Fragment newFragment(int index) {
        return index == 0 ? new Live_Football_Forecast_Fragment() : new Live_Basketball_Forecast_Fragment();
    }
}
