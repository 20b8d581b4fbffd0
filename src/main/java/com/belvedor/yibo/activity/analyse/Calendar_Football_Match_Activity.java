package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragmentActivity;

/**
 * 足球赛事日历
 */
public class Calendar_Football_Match_Activity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_match);
    }
}
