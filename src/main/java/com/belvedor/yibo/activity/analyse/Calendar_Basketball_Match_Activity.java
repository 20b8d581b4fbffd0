/*
 * Opens the basketball schedule screen on the shared calendar layout. It sets the title, hides the
 * tab row because only one list is shown, and adds the basketball calendar fragment into the
 * container when the activity is created.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity_fragment.data.Calender_Basketball_Match_Fragment;
import com.belvedor.yibo.app_base.BaseFragmentActivity;

/**
 * 篮球赛事日历
 */
public class Calendar_Basketball_Match_Activity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_all);
        ((TextView) findViewById(R.id.tv_title)).setText("篮球赛程");
        // GONE rather than INVISIBLE, so the hidden tab row takes no space above the fragment.
        findViewById(R.id.ll_tab).setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().add(R.id.container, new Calender_Basketball_Match_Fragment()).commit();
    }
}
