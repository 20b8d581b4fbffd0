/*
 * Builds a scrolling list of month views covering the range given in the intent and hands the
 * chosen date back to the opener. start stores the caller's Handler in a static field before
 * launching, since a Handler cannot travel in the intent. onCreate walks the range month by month
 * and adds up the scroll offset. It then posts the scroll so that it runs after layout.
 */
package com.belvedor.yibo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.views.caiqr_view.CalendarMyView;

/**
 * 日历选择日期
 *
 * 从 startDate 所在月到 endDate 所在月，每月一个 CalendarMyView（首月 START、末月 END、中间 MIN，
 * 范围外的日子置灰不可点），打开时滚动到 currentDate 所在月。选中的日期由 CalendarDateCallback
 * 经 dateHandler 发回调用页面（Message.obj 为 yyyy-MM-dd）。
 */
public class Calendar_Select_Activity extends BaseBackActivity {

    static Handler dateHandler;                       //接收所选日期的 Handler（调用页面传入）

    ScrollView scrollView;
    /**
     * Set to true just before the scroll task is posted in onCreate.
     */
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
        currentDate = intent.getStringExtra("currentDate");
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        title = intent.getStringExtra("title");
        // 没有可选范围时（日期接口失败）只显示当前日期所在月
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            // Both ends become the current date, so the loop below builds exactly one month, of
            // type START.
            startDate = endDate = currentDate;
        }
        ((TextView) findViewById(R.id.activity_title)).setText(title);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        LinearLayout monthLayout = (LinearLayout) findViewById(R.id.ll_content);

        // Each date must be year-month-day joined by dashes; a missing or non-numeric part throws
        // while parsing.
        int[] start = split(startDate), end = split(endDate), current = split(currentDate);
        CalendarDateCallback callback = new CalendarDateCallback(this);
        int year = start[0], month = start[1], scrollY = 0;
        // Months are compared as year*12+month, which crosses year ends. From 2023-11 to 2024-2 is
        // 24287 to 24290, which gives four views: START, MIN, MIN, END.
        while (year * 12 + month <= end[0] * 12 + end[1]) {
            String intentDate;
            int type;
            // Checked first, so when start and end share a month that single view is START, not
            // END.
            if (year == start[0] && month == start[1]) {
                intentDate = startDate;
                type = CalendarMyView.START;
            } else if (year == end[0] && month == end[1]) {
                intentDate = endDate;
                type = CalendarMyView.END;
            } else {
                intentDate = year + "-" + month + "-1";
                type = CalendarMyView.MIN;
            }
            // 选中日期与 CalendarMyView 内部一样不补零，如 2024-3-5
            CalendarMyView monthView = new CalendarMyView(this, intentDate, current[0] + "-" + current[1] + "-" + current[2], type);
            monthView.setCallBackDate(callback);
            monthLayout.addView(monthView);
            // Adds the height of every month before the current date's month, so scrollY ends at
            // that month's top. A current month before the range gives 0, and one after it gives
            // the full height.
            if (year * 12 + month < current[0] * 12 + current[1]) {
                scrollY += monthView.getCalendarHeight();
            }
            if (++month > 12) {
                month = 1;
                year++;
            }
        }
        // Posting to the view's queue delays the scroll until the month views have been laid out.
        scrollPending = true;
        scrollView.post(new CalendarScrollTask(this, scrollY));
    }

    /**
     * yyyy-MM-dd 拆成年、月、日
     */
    private static int[] split(String date) {
        // The day part is trimmed, so trailing spaces are tolerated; "2024-03-05" gives {2024, 3,
        // 5}.
        String[] parts = date.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2].trim())};
    }
}
