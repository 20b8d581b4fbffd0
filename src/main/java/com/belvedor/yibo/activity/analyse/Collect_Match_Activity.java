/*
 * Favourites screen on the Focus_Match_Activity two-tab host with the title 我的收藏: tab index 0 gets
 * the football fragment, and every other index gets the basketball fragment.
 */
package com.belvedor.yibo.activity.analyse;

import android.support.v4.app.Fragment;

import com.belvedor.yibo.activity_fragment.data.Collect_Football_Fragment;
import com.belvedor.yibo.activity_fragment.data.Collect_Basketball_Fragment;

/**
 * 收藏的赛事（足球、篮球）
 */
public class Collect_Match_Activity extends Focus_Match_Activity {

    @Override
    String titleText() {
        return "我的收藏";
    }

    @Override
    Fragment newFragment(int index) {
        return index == 0 ? new Collect_Football_Fragment() : new Collect_Basketball_Fragment();
    }
}
