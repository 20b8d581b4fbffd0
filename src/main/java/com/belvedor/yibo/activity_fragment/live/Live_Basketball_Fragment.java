/*
 * Shows one day's basketball results in a pull-to-refresh list that is split into unfinished and
 * finished tabs, with buttons to step one day back or forward and a calendar picker. onAttach
 * first requests the selectable date range (request 38). The shared flag loadingDates sends that
 * response to handleDates, which then calls loadDate. loadDate clears the flag and requests
 * matches for currentDate (request 39), so every later success goes to handleMatches.
 * handleMatches refills both lists and uses autoSelect to pick which list the adapter shows. While
 * the fragment is resumed, a runnable that reposts itself reloads the day every 60 seconds.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.JcBasketballAdapter;
import com.belvedor.yibo.activity.main.Calendar_Select_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.tools.parser.BasketballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 篮球比分结果界面
 */
public class Live_Basketball_Fragment extends BaseFragment implements View.OnClickListener {
    // 分别代表未完场和已完场
    public static final int TAB_UNFINISHED = 0;
    public static final int TAB_FINISHED = 1;

    private final String pageName = "Live_Football_Fragment";
    /**
     * Holds -1 until a tab click or handleMatches picks a tab. With -1, updateTabs restyles
     * neither tab and updateEmptyView falls to the finished-tab image.
     */
    private int currentTab = -1;
    /**
     * When true, the next match response picks the tab itself, preferring unfinished. The date
     * buttons set it true; a tab click sets it false so that refreshes keep the user's tab.
     */
    private boolean autoSelect = true;

    private Activity activity;

    private PullToRefreshListView refreshListView;
    private ListView listView;
    private JcBasketballAdapter adapter;
    private LinearLayout emptyLayout;

    // 日期数据
    private LinearLayout beforeLayout, calendarLayout, nextLayout;
    private TextView tvLastDay, tvNextDay;

    private TextView unfinishedTab, finishedTab, dateText;

    // 数据源
    private ArrayList<JC_Result_Basketball_Bean> unfinishedList = new ArrayList<JC_Result_Basketball_Bean>();
    private ArrayList<JC_Result_Basketball_Bean> finishedList = new ArrayList<JC_Result_Basketball_Bean>();

    Handler handler = new Handler();
    private Runnable refreshRunnable;
    int retryCount = 0;
    /**
     * First and last selectable dates from the range response; both stay null if that response
     * fails or lacks them.
     */
    private String startDate, endDate;
    /**
     * Turns true only when both range ends are non-empty; until then updateDateColors never
     * disables the day buttons.
     */
    boolean hasDateRange = false;
    /**
     * Both kinds of response arrive through onRequestSuccess, so this flag is the only thing that
     * tells a date-range response from a match response.
     */
    boolean loadingDates = true;
    private String currentDate = DateUtils.currentDate();
    boolean canGoPrevious = true;
    boolean canGoNext = true;

    /**
     * The range request goes out before the view exists, but its handler ends in loadDate, which
     * writes to dateText, so the response must come after onCreateView.
     */
    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        loadingDates = true;
        sendRequest(38);
        super.onAttach(activity);
    }

    @Override
    protected void onRequestSuccess(JSONObject response) {
        super.onRequestSuccess(response);
        if (loadingDates) {
            handleDates(response);
        } else {
            handleMatches(response);
        }
    }

    /**
     * Only stops the pull-down indicator. A failed range request leaves loadingDates true, so
     * onResume skips its immediate load and the first match request comes from the 60-second
     * runnable.
     */
    @Override
    protected void onRequestFailure(String response) {
        super.onRequestFailure(response);
        refreshListView.onPullDownRefreshComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_live_football,
                container, false);
        initViews(view);
        // The adapter starts on unfinishedList, so that list backs it until a tab is chosen.
        adapter = new JcBasketballAdapter(activity, unfinishedList);
        listView.setAdapter(adapter);
        setupRefresh();
        // 定时刷新当天的比分数据
        refreshRunnable = new Runnable() {
            // Created here but first posted by onResume; each run reloads and reposts itself until
            // onPause removes it.
            @Override
            public void run() {
                loadDate();
                handler.postDelayed(refreshRunnable, 60000);
            }
        };
        return view;
    }

    /**
     * Pull-up and scroll loading are switched off, so pull-down refresh is the only gesture that
     * reloads.
     */
    private void initViews(View v) {
        // 日期
        tvLastDay = (TextView) v.findViewById(R.id.tv_lastDay);
        tvNextDay = (TextView) v.findViewById(R.id.tv_nextDay);

        beforeLayout = (LinearLayout) v.findViewById(R.id.ll_before);
        calendarLayout = (LinearLayout) v.findViewById(R.id.ll_calendar);
        nextLayout = (LinearLayout) v.findViewById(R.id.ll_next);

        beforeLayout.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);

        // 已完场/未完场标签栏
        unfinishedTab = (TextView) v.findViewById(R.id.tv_weiwanchang);
        finishedTab = (TextView) v.findViewById(R.id.tv_yiwanchang);

        unfinishedTab.setOnClickListener(this);
        finishedTab.setOnClickListener(this);

        dateText = (TextView) v.findViewById(R.id.tv_calendar_data);

        // 内容部分
        refreshListView = (PullToRefreshListView) v
                .findViewById(R.id.pullToRefreshListView);
        refreshListView.setScrollLoadEnabled(false);
        refreshListView.setPullLoadEnabled(false);
        listView = refreshListView.getRefreshableView();

        emptyLayout = (LinearLayout) v.findViewById(R.id.lay_nullList);

        // Offline at creation, the list is hidden and a tap on the empty area retries. Only
        // updateEmptyView's non-empty branch makes the list visible again.
        if (!NetworkUtil.isNetworkConnected()) {
            refreshListView.setVisibility(View.GONE);
            emptyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadDate();
                }
            });
        }
    }

    /**
     * Every exit path must call onClickEventExit to pair with the enter call above. That is why
     * the three date cases exit and return early, skipping the tab refresh at the bottom.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_before: // 日期选择前一天
                // At the range edge the flag is false and the click does nothing. Otherwise
                // autoSelect is reset so the new day's response picks the tab again.
                if (canGoPrevious) {
                    autoSelect = true;
                    currentDate = DateUtils.previousDay(currentDate);
                    loadDate();
                }
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.ll_calendar: // 弹出日历选择日期

                // dateHandler is handed to the picker. A message it receives carrying a date
                // String sets currentDate and reloads. The range bounds passed here may be null.
                autoSelect = true;
                Calendar_Select_Activity.start(activity, startDate, endDate,
                        currentDate, "选择日期", dateHandler);
                // The slide animation is applied to the parent of the host activity, and only
                // while the fragment is still added.
                if (isAdded()) {
                    activity.getParent().overridePendingTransition(
                            R.anim.slide_in_right, R.anim.slide_out_left);
                }
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.ll_next: // 日期选择后一天
                if (canGoNext) {
                    autoSelect = true;
                    currentDate = DateUtils.nextDay(currentDate);
                    loadDate();
                }
                NBSEventTraceEngine.onClickEventExit();
                return;

            // Tab clicks only swap which list that is already loaded backs the adapter; no request
            // is sent.
            case R.id.tv_weiwanchang: // 未完场
                autoSelect = false;
                currentTab = TAB_UNFINISHED;
                adapter.setItems(unfinishedList);
                break;

            case R.id.tv_yiwanchang: // 已完场
                autoSelect = false;
                currentTab = TAB_FINISHED;
                adapter.setItems(finishedList);
                break;

            default:
                break;
        }
        updateEmptyView();
        updateTabs();
        NBSEventTraceEngine.onClickEventExit();
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Disables a day button at the matching end of the range by shifting both dates the same way
     * and comparing them. Example: when currentDate equals startDate, both previousDay calls
     * return the same day, so canGoPrevious becomes false and tvLastDay turns grey. Without a
     * range, both buttons stay white and enabled.
     */
    private void updateDateColors() {
        if (hasDateRange
                && DateUtils.previousDay(currentDate).equals(
                DateUtils.previousDay(startDate))) {
            tvLastDay.setTextColor(AppApplication.getInstance().getResources()
                    .getColor(R.color.text999));
            canGoPrevious = false;
        } else {
            tvLastDay.setTextColor(Color.WHITE);
            canGoPrevious = true;
        }
        if (hasDateRange
                && DateUtils.nextDay(currentDate).equals(
                DateUtils.nextDay(endDate))) {
            tvNextDay.setTextColor(AppApplication.getInstance().getResources()
                    .getColor(R.color.text999));
            canGoNext = false;
        } else {
            tvNextDay.setTextColor(Color.WHITE);
            canGoNext = true;
        }
    }

    // 重新加载日程数据
    final void loadDate() {
        // Clearing the flag before sending makes the response to this request go to handleMatches.
        // The label and the button states change at once, before any reply.
        loadingDates = false;
        sendRequest(39, currentDate);
        dateText.setText(currentDate + DateUtils.weekdayName(currentDate));
        updateDateColors();
    }

    // 初始化下拉刷新功能
    private void setupRefresh() {
        // Sets the last-updated label when the list is set up; handleMatches never changes it.
        updateLastUpdated();
        refreshListView
                .setOnRefreshListener(new PullToRefreshListView.OnRefreshListener<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        loadDate();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                    }

                });
    }

    /**
     * A nonzero code shows the server message as a toast and leaves both lists as they were.
     * Otherwise both lists are cleared and rebuilt, so a refresh does not append duplicates. An
     * element holding both keys fills only the unfinished list. The finally block also runs after
     * a JSONException, so the indicator always stops and the empty view is re-checked.
     */
    private void handleMatches(JSONObject response) {
        try {
            if (response.has("code")
                    && response.getInt("code") != 0) {

                if (response.has("msg")) {
                    showError(response.getString("msg"));
                }
            } else {

                if (response.has("resp")) {
                    JSONArray respArray = response
                            .getJSONArray("resp");

                    unfinishedList.clear();
                    finishedList.clear();
                    // 解析数据到unfinishedList和finishedList
                    for (int i = 0; i < respArray.length(); i++) {
                        JSONObject leagueObject = respArray.getJSONObject(i);
                        if (leagueObject.has("未完场")) {
                            BasketballResultParser.parseBasketballMatches(
                                    leagueObject.getJSONArray("未完场"), unfinishedList);
                        } else if (leagueObject.has("已完场")) {
                            BasketballResultParser.parseBasketballMatches(
                                    leagueObject.getJSONArray("已完场"), finishedList);
                        }
                    }
                    // 如果是自动选择模式
                    if (autoSelect) {

                        // Example: no unfinished matches but some finished ones selects
                        // TAB_FINISHED. If both lists are empty, neither branch runs, and
                        // currentTab and the adapter keep their earlier choice.
                        if (!unfinishedList.isEmpty()) {// 如果未完场不为空
                            currentTab = TAB_UNFINISHED;// 未完场
                            adapter.setItems(unfinishedList);// 将adapter里面的数据设置为未完数据
                        } else if (!finishedList.isEmpty()) {// 如果未完场为空
                            // 但是已完场不为空
                            currentTab = TAB_FINISHED;
                            adapter.setItems(finishedList);// 将adapter里面的数据设置为已完数据
                        }
                    }
                    else {
                        // 如果当前是未完场，则刷新，否则刷新已完场的数据
                        if (currentTab == TAB_UNFINISHED) {
                            adapter.setItems(unfinishedList);
                        } else if (currentTab == TAB_FINISHED) {
                            adapter.setItems(finishedList);
                        }
                    }
                    // 更新（已完场和未完场） tab
                    updateTabs();
                }
            }
        } catch (JSONException e) {

            e.printStackTrace();

        } finally {
            refreshListView.onPullDownRefreshComplete();
            updateEmptyView();
        }
    }

    /**
     * Reads resp as an array of objects with a "date" field: the first gives startDate and the
     * last gives endDate. An empty array makes getJSONObject(0) throw; the exception is caught and
     * the range stays unset. The finally block always clears loadingDates and calls loadDate, so
     * matches are requested even after an error code.
     */
    private void handleDates(JSONObject response) {
        try {

            if (response.has("code")
                    && response.getInt("code") != 0) {

                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            } //设置开始日期和结束日期
			else {

                if (response.has("resp")) {
                    JSONArray respArray = response
                            .getJSONArray("resp");

                    startDate = respArray.getJSONObject(0).getString(
                            "date");
                    endDate = respArray.getJSONObject(
                            respArray.length() - 1).getString(
                            "date");

                    if (!TextUtils.isEmpty(startDate)
                            && !TextUtils.isEmpty(endDate)) {
                        hasDateRange = true;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }finally {
            loadingDates=false;
        loadDate();
        }

    }

    private Handler dateHandler = new BasketballAutoRefresher(this);

    /**
     * Holds the fragment weakly so the picker's handler does not keep it alive; once the fragment
     * has been collected, messages are dropped.
     */
    static class BasketballAutoRefresher extends Handler {
        WeakReference<Live_Basketball_Fragment> fragment;

        BasketballAutoRefresher(Live_Basketball_Fragment fragment) {
            this.fragment = new WeakReference<Live_Basketball_Fragment>(fragment);
        }

        // 用户选择了日期
        @Override
        public void handleMessage(Message msg) {

            Live_Basketball_Fragment f = fragment.get();
            if (f == null) {
                return;
            }
            // msg.obj must be a String, or the cast throws ClassCastException. The previous day's
            // rows are cleared and redrawn before the request goes out, so they are not shown
            // while it is pending.
            f.currentDate = (String) msg.obj;
            f.adapter.clearItems();
            f.adapter.notifyDataSetChanged();
            f.loadDate();
        }
    }

    /**
     * With no rows, the placeholder is rebuilt from scratch; removeAllViews keeps repeated calls
     * from stacking images. The image is 90dp and chosen by tab, and currentTab -1 falls into the
     * finished image. This branch never hides the list; only the non-empty branch touches the
     * list's visibility.
     */
    private void updateEmptyView() {

        if (adapter.getCount() == 0) {
            emptyLayout.removeAllViews();
            ImageView img = new ImageView(activity);
            img.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(90.0F),
                    AppUtils.dpToPx(90.0F)));

            if (currentTab == TAB_UNFINISHED) {
                img.setBackgroundResource(R.drawable.weiwanchang_no_match);
            } else {
                img.setBackgroundResource(R.drawable.yiwanchang_no_match);
            }
            emptyLayout.addView(img);
            emptyLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else if (adapter.getCount() > 0) {
            emptyLayout.setVisibility(View.GONE);
            refreshListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing while the fragment is detached or currentTab is -1; otherwise marks one tab
     * selected and the other not selected.
     */
    private void updateTabs() {
        if (isAdded()) {
            if (currentTab == TAB_UNFINISHED) {
                unfinishedTab.setBackgroundColor(AppApplication.getInstance()
                        .getResources().getColor(R.color.liveBtnSelect));
                unfinishedTab.setTextColor(AppApplication.getInstance()
                        .getResources().getColor(R.color.liveTextSelect));
                finishedTab.setBackgroundColor(AppApplication.getInstance()
                        .getResources().getColor(R.color.liveBtnNotSelect));
                finishedTab.setTextColor(AppApplication.getInstance()
                        .getResources().getColor(R.color.liveTextNotSelect));
            } else if (currentTab == TAB_FINISHED) {
                unfinishedTab.setBackgroundColor(AppApplication.getInstance()
                        .getResources().getColor(R.color.liveBtnNotSelect));
                unfinishedTab.setTextColor(AppApplication.getInstance()
                        .getResources().getColor(R.color.liveTextNotSelect));
                finishedTab.setBackgroundColor(AppApplication.getInstance()
                        .getResources().getColor(R.color.liveBtnSelect));
                finishedTab.setTextColor(AppApplication.getInstance()
                        .getResources().getColor(R.color.liveTextSelect));
            }
        }
    }

    // 更新最后更新时间
    final void updateLastUpdated() {
        String label = formatTime(System.currentTimeMillis());
        refreshListView.setLastUpdatedLabel(label);
    }

    private String formatTime(long current) {
        if (0L == current) {
            return "";
        }
        return DateUtils.shortDateFormat.format(new Date(current));
    }

    // 显示错误信息
    private void showError(String error) {
        AppUtils.showToast(error);
    }

    /**
     * The immediate reload is skipped while the range request is pending, because handleDates will
     * call loadDate itself. The first timed reload follows 60 seconds later.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        adapter.notifyDataSetChanged();
        if (!loadingDates) {
            loadDate();
        }
        //60s刷新一次数据
        handler.postDelayed(refreshRunnable, 60000);

    }

    /**
     * Removing the callback breaks the self-reposting loop, so no reloads run while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        handler.removeCallbacks(refreshRunnable);
    }
}
