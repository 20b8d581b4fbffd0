package com.belvedor.yibo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ScrollView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

/**
 * 日历选择日期
 *
 * 选中的日期由 CalendarDateCallback 经 dateHandler 发回调用页面（Message.obj 为日期字符串）。
 */
public class Calendar_Select_Activity extends BaseBackActivity {

    static Handler dateHandler;                       //接收所选日期的 Handler（调用页面传入）

    ScrollView scrollView;
    boolean scrollPending;                            //是否还需滚动到选中日期

    String startDate, endDate, currentDate, title;

    /**
     * 打开日期选择页
     */
    public static void start(Activity activity, String startDate, String endDate, String currentDate,
                             String title, Handler handler) {
        dateHandler = handler;
        Intent intent = new Intent(activity, Calendar_Select_Activity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("currentDate", currentDate);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_select);
        Intent intent = getIntent();
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        currentDate = intent.getStringExtra("currentDate");
        title = intent.getStringExtra("title");
        scrollView = (ScrollView) findViewById(R.id.scrollView);
    }
}
