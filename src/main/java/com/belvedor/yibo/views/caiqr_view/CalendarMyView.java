/*
 * Draws one month as a grid of day cells below a year-month header band and reports the day the
 * user taps. The month comes from intentDateStr, which init parses into the year, the month, the
 * day count and the weekday of the 1st; these set the row count and the fixed size that onMeasure
 * reports. Each draw paints the cells, marks today and the selected date, greys out days outside
 * the range monthType allows, and rebuilds dayBeanList with the bounds of the tappable cells.
 * onTouch hit-tests against that list, so taps only work after a draw, and it sends the picked
 * date to callBackDate as yyyy-MM-dd with zero padding.
 */
package com.belvedor.yibo.views.caiqr_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.beans.ScoreRecord;
import com.belvedor.yibo.tools.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历选择视图
 */
public class CalendarMyView extends View implements View.OnTouchListener {

    /**
     * Values for monthType: START greys days before the passed-in day, END greys days after it,
     * and MIN leaves every day enabled.
     */
    public static final int START = 0;//起点
    public static final int MIN = 1;//中间
    public static final int END = 2;//终点

    /**
     * Parsed from intentDateStr in init; the day is the boundary used when monthType is START or
     * END.
     */
    private int intentDate_day, intentDate_month, intentDate_year;//传递过来的日期的年月日
    private int days;//当月天数
    int dayofweek;//当月1号是星期几
    private int height, width;
    /**
     * Screen width divided by seven, used as both the column width and the row height, so each day
     * cell is square.
     */
    private int pre_width;
    private Paint paint_day_enable, paint_day_not_enable, paint_select;
    /**
     * Year-month-day separated by dashes; init splits it on "-" and needs at least three numeric
     * parts.
     */
    private String intentDateStr;

    /**
     * Kept without zero padding, like the strings draw builds, so equals() can match a cell; set
     * by setSelectDateStr or by a hit in testTouchColorPanel.
     */
    private String selectDateStr;//点击的选中日期
    private String nowDateStr;//今天的日期

    int radius;//选中圆形界面的半径
    int rectangleHeight;//矩形高度

    /**
     * One of START, MIN or END; it decides which days draw grey and are left out of dayBeanList.
     */
    private int monthType = MIN;//所在月份类型，初始、start、end

    public CalendarMyView(Context context, String intentDateStr, String selectDateStr, int monthType) {
        super(context);
        this.intentDateStr = intentDateStr;
        this.selectDateStr = selectDateStr;
        this.monthType = monthType;
        init();
    }

    public CalendarMyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.intentDateStr = getNowDate();
        init();
    }

    public CalendarMyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.intentDateStr = getNowDate();
        init();
    }

    private void init() {
        setOnTouchListener(this);

        intentDate_year = Integer.parseInt(intentDateStr.split("-")[0]);
        intentDate_month = Integer.parseInt(intentDateStr.split("-")[1]);
        intentDate_day = Integer.parseInt(intentDateStr.split("-")[2]);

        this.nowDateStr = getNowDate();//今日
        this.days = getDaysInMonth(intentDate_month, intentDate_year);
        // Builds the 1st of the same month to find its weekday column, with 0 for Sunday.
        this.dayofweek = getWeekofday(intentDateStr.split("-")[0] + "-" + intentDateStr.split("-")[1] + "-" + "1");//传递过来的日期中月份1号为星期几

        width = getResources().getDisplayMetrics().widthPixels;
        pre_width = width / 7;

        // Row count is the ceiling of (days + dayofweek) / 7: a 31-day month starting on Saturday
        // (6) gives 37, which is 5 full rows plus 1, so 6 rows.
        int i = 0;
        if (((days + dayofweek) % 7) > 0) {
            i = (days + dayofweek) / 7 + 1;
        } else {
            i = (days + dayofweek) / 7;
        }
        radius = AppUtils.dpToPx(20.0F);
        rectangleHeight = AppUtils.dpToPx(30.0F);
        // Total height is the rows of square cells plus the header band; onMeasure and
        // getCalendarHeight report it.
        height = i * pre_width + rectangleHeight;

        paint_day_enable = new Paint();
        paint_day_enable.setColor(getResources().getColor(R.color.text333));
        paint_day_enable.setTextSize(AppUtils.spToPx(15.0F));
        paint_day_enable.setAntiAlias(true);

        paint_day_not_enable = new Paint();
        paint_day_not_enable.setColor(getResources().getColor(R.color.bbb));
        paint_day_not_enable.setTextSize(AppUtils.spToPx(15.0F));
        paint_day_not_enable.setAntiAlias(true);

        paint_select = new Paint();
        paint_select.setColor(getResources().getColor(R.color.yibolv));
        paint_select.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and requests the screen width and the height computed in
        // init, both as EXACTLY.
        int widthMode = MeasureSpec.EXACTLY;
        int heightMode = MeasureSpec.EXACTLY;
        int newWidthSpec = MeasureSpec.makeMeasureSpec(width, widthMode);
        int newHeightSpec = MeasureSpec.makeMeasureSpec(height, heightMode);
        setMeasuredDimension(newWidthSpec, newHeightSpec);
        super.onMeasure(newWidthSpec, newHeightSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Fills the whole view white before the header and cells are drawn over it.
        canvas.drawColor(Color.WHITE);

        //绘制年月的矩形框
        Rect mRect = new Rect(0, 0, width, rectangleHeight);
        Paint rectPaint = new Paint();
        rectPaint.setTextSize(AppUtils.spToPx(16.0F));
        String text = intentDate_year + "年" + intentDate_month + "月";
        rectPaint.setColor(getResources().getColor(R.color.ef));
        Paint.FontMetricsInt rectFontMetrics = rectPaint.getFontMetricsInt();
        // Baseline that centres the text vertically in the band: the text box height (bottom -
        // top) is centred, then offset by -top, because top is negative relative to the baseline.
        int baseline = mRect.top + ((mRect.bottom - mRect.top - rectFontMetrics.bottom + rectFontMetrics.top) / 2 - rectFontMetrics.top);
        rectPaint.setTextAlign(Paint.Align.CENTER);
        // The band is filled in the R.color.ef colour first, then the paint switches colour for
        // the centred label.
        canvas.drawRect(mRect, rectPaint);
        rectPaint.setColor(getResources().getColor(R.color.text666));
        canvas.drawText(text, mRect.centerX(), baseline, rectPaint);

        boolean isShow = false;
        int n = 1;
        // Cleared on every draw so the hit list matches the cells just painted.
        dayBeanList.clear();
        // Walks up to 6 rows of 7 columns; isShow turns on at column dayofweek in the first row
        // and stays on, and n counts day numbers until it passes days, so leading and trailing
        // cells stay empty.
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 7; j++) {
                if (j == dayofweek) {
                    isShow = true;
                }
                if (isShow && n <= days) {

                    String dateStr = intentDate_year + "-" + intentDate_month + "-" + n;//日期
                    String week = "";
                    // Today shows the label 今天 in the today colour; dateStr has no zero padding,
                    // which matches the format of getNowDate.
                    if (dateStr.equals(nowDateStr)) {//今天
                        week = "今天";
                        paint_day_enable.setColor(getResources().getColor(R.color.today));
                    } else {
                        week = n + "";
                        paint_day_enable.setColor(getResources().getColor(R.color.text333));
                    }
                    //被点击（选中）的圆界面
                    if (selectDateStr != null) {
                        // The selected day gets a filled circle centred in its cell and white text
                        // so it reads on the circle; this overrides the today colour.
                        if (selectDateStr.equals(dateStr)) {
                            canvas.drawCircle(getDrawCircleX(j), getDrawCircleY(i), radius, paint_select);
                            paint_day_enable.setColor(Color.WHITE);
                        }
                    }
                    //绘制日期
                    float textWidth = paint_day_enable.measureText(week);
                    Paint.FontMetricsInt fontMetrics = paint_day_enable.getFontMetricsInt();
                    // Same vertical-centring formula as the header, applied to row i and shifted
                    // down by the header height; the middle term reduces to (pre_width - text box
                    // height) / 2.
                    int dy = pre_width * i + (pre_width * (i + 1) - pre_width * i - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top + rectangleHeight;

                    // In a START month, days before intentDate_day draw grey and get no hit box,
                    // so they cannot be tapped.
                    if (monthType == START) {//所在月份为开始日期
                        if (n < intentDate_day) {
                            canvas.drawText(week, getDrawDayX(j, textWidth), dy, paint_day_not_enable);
                        } else {
                            canvas.drawText(week, getDrawDayX(j, textWidth), dy, paint_day_enable);
                            // ScoreRecord carries the date as its label, the cell's x range as
                            // home scores and its y range as away scores; testTouchColorPanel
                            // reads them back the same way.
                            dayBeanList.add(new ScoreRecord(dateStr, getDayXArray(j), getDayXYArray(i)));
                        }
                        n++;
                    } else if (monthType == END) {//所在月份为结束日期
                        // In an END month it is the reverse: days after intentDate_day are grey
                        // and cannot be tapped.
                        if (n > intentDate_day) {
                            canvas.drawText(week, getDrawDayX(j, textWidth), dy, paint_day_not_enable);
                        } else {
                            canvas.drawText(week, getDrawDayX(j, textWidth), dy, paint_day_enable);
                            dayBeanList.add(new ScoreRecord(dateStr, getDayXArray(j), getDayXYArray(i)));
                        }
                        n++;
                    } else {
                        canvas.drawText(week, getDrawDayX(j, textWidth), dy, paint_day_enable);
                        dayBeanList.add(new ScoreRecord(dateStr, getDayXArray(j), getDayXYArray(i)));
                        n++;
                    }

                }
            }
        }
    }

    /**
     * 绘制日期文字居中时的文字x坐标
     *
     * @param i         横坐标（星期）
     * @param textWidth 文字宽度
     */
    private float getDrawDayX(int i, float textWidth) {
        // Adding half the cell width to the column's left edge and subtracting half the text width
        // centres the text horizontally.
        return pre_width * i + pre_width / 2 - textWidth / 2;
    }

    private float getDrawCircleX(int j) {
        float circleX = pre_width * j + pre_width / 2;
        return circleX;
    }

    private float getDrawCircleY(int i) {
        // Row centre shifted down by the header band height.
        float circleY = pre_width * i + pre_width / 2 + rectangleHeight;
        return circleY;
    }

    /**
     * Hit boxes of the enabled days from the last draw, in row-then-column order.
     */
    private List<ScoreRecord> dayBeanList = new ArrayList<>();

    /**
     * 点击单个日期的x坐标范围
     */
    private int[] getDayXArray(int j) {
        // Horizontal span [j*pre_width, (j+1)*pre_width]; testTouchColorPanel compares
        // inclusively, so a touch on a shared edge goes to the cell found first in dayBeanList.
        int[] weekX = new int[]{j * pre_width, (j + 1) * pre_width};
        return weekX;
    }

    /**
     * 点击单个日期的y坐标范围
     */
    private int[] getDayXYArray(int i) {
        // Vertical span of row i, offset by the header band height.
        int[] weekY = new int[]{i * pre_width + rectangleHeight, (i + 1) * pre_width + rectangleHeight};
        return weekY;
    }

    /**
     * Whether the last ACTION_DOWN landed on an enabled day.
     */
    boolean flag = false;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A tap counts only if both down and up land on enabled days; the up test also overwrites
        // selectDateStr, so the date reported is the one under the release point.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                flag = testTouchColorPanel(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                //按下与抬起时的坐标都在某个日期范围内则认为是一次单击
                if (flag && testTouchColorPanel(x, y)) {
                    // selectDateStr was just set by testTouchColorPanel, so it has three
                    // dash-separated parts.
                    String[] str = selectDateStr.split("-");//选中日期

                    String month = str[1];
                    // Month and day are left-padded to two digits so the callback receives
                    // yyyy-MM-dd; for example, month 3 and day 7 become 03 and 07.
                    if (month.length() < 2) {
                        month = "0" + month;
                    }
                    String day = str[2];
                    if (day.length() < 2)
                        day = "0" + day;
                    callBackDate.getSelectDate(str[0] + "-" + month + "-" + day);//选中日期
                    // Redraws so the circle moves to the new selection.
                    invalidate();
                }
                break;
        }
        // Consumes every event, which this listener needs in order to receive ACTION_UP after
        // ACTION_DOWN.
        return true;
    }

    /**
     * 点击位置是否在选项内
     */
    public boolean testTouchColorPanel(float x, float y) {
        boolean flag = false;
        // Linear scan of the last draw's hit boxes; on the first hit it also stores that cell's
        // date in selectDateStr.
        for (int i = 0; i < dayBeanList.size(); i++) {
            ScoreRecord bean = dayBeanList.get(i);
            if (x >= bean.getHomeScores()[0] && x <= bean.getHomeScores()[1] && y >= bean.getAwayScores()[0] && y <= bean.getAwayScores()[1]) {
                flag = true;
                selectDateStr = bean.getLabel();
                break;
            }
        }
        return flag;
    }

    /**
     * 一个月有多少天
     */
    public static int getDaysInMonth(int month, int year) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400; 1900
                // gives 28 and 2000 gives 29.
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
                    return 29;
                return 28;
            default:
                // Month is 1-based; anything outside 1 to 12 throws.
                throw new IllegalArgumentException("Invalid Month");
        }
    }

    /**
     * 获取指定日期是星期几（0为星期日）
     */
    public static int getWeekofday(String time) {
        String weekDay = "";
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        Date date1 = null;
        try {
            date1 = format1.parse(time);
            c.setTime(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); each branch maps it one
        // lower, so Sunday is column 0 as draw expects.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            weekDay = weekDay + "0";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            weekDay = weekDay + "1";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            weekDay = weekDay + "2";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            weekDay = weekDay + "3";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            weekDay = weekDay + "4";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            weekDay = weekDay + "5";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            weekDay = weekDay + "6";
        }
        return Integer.parseInt(weekDay);
    }

    /**
     * 获得系统当前时间
     */
    public static String getNowDate() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, hence the +1; there is no zero padding, to match the date
        // strings draw builds.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获得下个月的日期
     */
    public String getNextMonthDate() {
        String time = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();// 获取现在时间
        Date date = null;
        try {
            date = format.parse(intentDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        // Calendar.add keeps the day where it can and clamps it to the last day of a shorter
        // month, so day 31 moving into a 30-day month becomes 30.
        c.add(Calendar.MONTH, 1);// 在现有时间增加一月
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int dateday = c.get(Calendar.DAY_OF_MONTH);
        // Writes the result back into intentDateStr as well as returning it, without zero padding.
        intentDateStr = year + "-" + month + "-" + dateday;
        time = year + "-" + month + "-" + dateday;
        return time;
    }

    public void setMonthType(int monthType) {
        this.monthType = monthType;
    }

    public void setSelectDateStr(String selectDateStr) {
        this.selectDateStr = selectDateStr;
    }

    public void setIntentDateStr(String intentDateStr) {
        this.intentDateStr = intentDateStr;
    }

    public CallBackDate callBackDate;

    /**
     * 设置单击日期的回调
     */
    public void setCallBackDate(CallBackDate callBackDate) {
        // Must be set before the first tap, because onTouch calls it without a check.
        this.callBackDate = callBackDate;
    }

    /**
     * 获取（日历高度）
     */
    public int getCalendarHeight() {
        // Computed once in init from the month's row count.
        return height;
    }

    /**
     * Receives the tapped date as yyyy-MM-dd with zero-padded month and day.
     */
    public interface CallBackDate {
        void getSelectDate(String date);
    }

}
