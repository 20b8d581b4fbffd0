package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragmentActivity;

/**
 * 篮球赛事日历
 */
public class Calendar_Basketball_Match_Activity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_all);
    }
}
