/*
 * Football schedule screen built on Focus_Match_Activity: it relabels the parent's two tabs,
 * supplies the title and creates the fragment for each tab index.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.belvedor.yibo.activity_fragment.data.Calender_JC_Match_Fragment;
import com.belvedor.yibo.activity_fragment.data.Calender_SFC_Match_Fragment;

/**
 * 足球赛事日历：竞彩按日期、胜负彩按期次
 */
public class Calendar_Football_Match_Activity extends Focus_Match_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which runs the parent's setup before firstTab and secondTab
        // are relabelled here.
        firstTab.setText("竞彩");
        secondTab.setText("胜负彩");
    }

    @Override
    String titleText() {
        return "赛程";
    }

    @Override
    Fragment newFragment(int index) {
        // Index 0 gets the JC by-date list; every other index gets the SFC by-period list.
        return index == 0 ? new Calender_JC_Match_Fragment() : new Calender_SFC_Match_Fragment();
    }
}
