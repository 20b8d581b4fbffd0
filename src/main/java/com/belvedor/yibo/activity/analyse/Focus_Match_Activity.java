package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragmentActivity;

/**
 * 关注的赛事（currentIndex 0 足球 / 1 篮球）
 */
public class Focus_Match_Activity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_match);
    }
}
