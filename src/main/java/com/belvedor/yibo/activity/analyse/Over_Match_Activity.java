/*
 * Reuses Focus_Match_Activity's two-tab layout and switching for finished matches, overriding only
 * the title and newFragment: index 0 builds the football results fragment, any other index the
 * basketball one.
 */
package com.belvedor.yibo.activity.analyse;

import android.support.v4.app.Fragment;

import com.belvedor.yibo.activity_fragment.data.Calender_Over_Match_Football_Fragment;
import com.belvedor.yibo.activity_fragment.data.Calender_Over_Match_Basketball_Fragment;

/**
 * 赛果：足球、篮球已完场的赛事
 */
public class Over_Match_Activity extends Focus_Match_Activity {

    @Override
    String titleText() {
        return "赛果";
    }

    @Override
    Fragment newFragment(int index) {
        return index == 0 ? new Calender_Over_Match_Football_Fragment() : new Calender_Over_Match_Basketball_Fragment();
    }
}
