/*
 * Shows one day's football results in a pull-to-refresh list that is split into unfinished and
 * finished tabs, with day-step buttons and a calendar picker. onAttach requests the selectable
 * date range (request 24). The loadingDates flag sends that first success to handleDates, whose
 * finally block calls loadDate. loadDate requests matches for currentDate (request 23), and
 * handleMatches splits them into two lists. autoSelect decides whether a response picks the tab or
 * keeps the user's choice. While resumed, a runnable reloads every 60 seconds.
 */
package com.belvedor.yibo.activity_fragment.live;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.JcResultAdapter;
import com.belvedor.yibo.activity.main.Calendar_Select_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshBase;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 足彩比分结果界面
 */
public class Live_Football_Fragment extends BaseFragment implements View.OnClickListener {
    // 分别代表未完场和已完场
    public static final int TAB_UNFINISHED = 0;
    public static final int TAB_FINISHED = 1;

    private final String pageName = "Live_Football_Fragment";
    /**
     * Holds -1 until a click or handleMatches picks a tab. At -1, updateTabs changes nothing and
     * updateEmptyView shows the finished-tab image.
     */
    private int currentTab = -1;
    /**
     * True after date navigation, so the next response picks the tab (unfinished first). False
     * after a tab click, so refreshes keep that tab.
     */
    private boolean autoSelect = true;

    private Activity activity;

    private PullToRefreshListView refreshListView;
    private ListView listView;
    JcResultAdapter adapter;
    private LinearLayout emptyLayout;

    // 日期数据
    private LinearLayout beforeLayout, calendarLayout, nextLayout;
    private TextView tvLastDay, tvNextDay;

    private TextView unfinishedTab, finishedTab, dateText;

    // 数据源
    private ArrayList<JC_Result_Bean> unfinishedList = new ArrayList<>();
    private ArrayList<JC_Result_Bean> finishedList = new ArrayList<>();

    Handler handler = new Handler();
    private Runnable refreshRunnable;
    int retryCount = 0;
    /**
     * Set only by a range response with exactly two entries; otherwise they keep their earlier
     * values, null at first.
     */
    private String startDate, endDate;
    boolean hasDateRange = false;
    /**
     * Tells onRequestSuccess whether a success is the date range or a match list, since both use
     * the same callback.
     */
    boolean loadingDates = true;
    String currentDate = DateUtils.currentDate();
    boolean canGoPrevious = true;
    boolean canGoNext = true;

    /**
     * The range request precedes view creation, yet its handler ends in loadDate, which writes to
     * views, so the reply must arrive after onCreateView.
     */
    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        loadingDates = true;
        sendRequest(24);
        super.onAttach(activity);
    }

    @Override
    protected void onRequestSuccess(JSONObject response) {
        super.onRequestSuccess(response);
        if (loadingDates) {
            handleDates(response);
            loadingDates = false;
        } else {
            handleMatches(response);
        }
    }

    /**
     * Only stops the pull-down indicator. If the range request fails, no match request follows
     * until the 60-second runnable or a user action calls loadDate.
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
        setupRefresh();
        // 定时刷新当天的比分数据
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                loadDate();
                // Each run reloads and reposts itself, so reloads repeat every 60 seconds from
                // onResume until onPause removes the callback.
                handler.postDelayed(refreshRunnable,60000);

            }
        };
        return view;
    }

    /**
     * Pull-up and scroll loading are off, so pull-down refresh is the only reload gesture.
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

       
        // The adapter is created here and starts on unfinishedList, so that list backs it until a
        // tab is chosen.
        adapter = new JcResultAdapter(activity, unfinishedList);
        listView.setAdapter(adapter);

        emptyLayout = (LinearLayout) v.findViewById(R.id.lay_nullList);

        // Offline at creation, the list is hidden and a tap on the empty area retries. The list
        // becomes visible again only through updateEmptyView's non-empty branch.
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
     * Each return path calls onClickEventExit to pair with the enter call. The date cases
     * therefore return early and skip the empty-view and tab refresh at the bottom.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_before: // 日期选择前一天
                // Does nothing at the range edge. Otherwise the date moves, and autoSelect lets
                // the response choose the tab.
                if (canGoPrevious) {
                    autoSelect = true;
                    currentDate = DateUtils.previousDay(currentDate);
                    loadDate();
                }
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.ll_calendar: // 弹出日历选择日期

                // dateHandler is handed to the picker, together with the range bounds, which are
                // null if the range response lacked two entries.
                autoSelect = true;
                Calendar_Select_Activity.start(activity, startDate, endDate,
                        currentDate, "选择日期", dateHandler);
                // The slide animation goes to the parent of the host activity, and only while the
                // fragment is added.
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

            // Swaps which list that is already loaded backs the adapter, without a new request.
            case R.id.tv_weiwanchang: // 未完场
                autoSelect = false;
                currentTab = TAB_UNFINISHED;
                adapter.setResults(unfinishedList);
                break;

            case R.id.tv_yiwanchang: // 已完场
                autoSelect = false;
                currentTab = TAB_FINISHED;
                adapter.setResults(finishedList);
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
     * and comparing them. Example: currentDate equal to endDate gives two equal nextDay results,
     * so canGoNext becomes false and tvNextDay turns grey. Without a range, both buttons stay
     * white and enabled.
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
        // Clearing the flag first makes the reply go to handleMatches. The label and button states
        // update at once, before any reply arrives.
        loadingDates = false;
        sendRequest(23, currentDate);
        dateText.setText(currentDate + DateUtils.weekdayName(currentDate));
        updateDateColors();
    }

    // 初始化下拉刷新功能
    private void setupRefresh() {
        // Sets the last-updated label when the list is set up; match responses never change it.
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
     * A nonzero code toasts the server message and keeps the old lists. Otherwise both lists are
     * cleared and refilled. Each resp element feeds one list, and an element holding both keys
     * fills only the unfinished list. The finally block also runs after a JSONException, so the
     * indicator always stops and the empty view is re-checked.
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

                    // Clearing first keeps each refresh from appending copies of the last load.
                    unfinishedList.clear();
                    finishedList.clear();
                    // 解析数据到unfinishedList和finishedList
                    for (int i = 0; i < respArray.length(); i++) {
                        JSONObject leagueObject = respArray.getJSONObject(i);
                        if (leagueObject.has("未完场")) {
                            FootballResultParser.parseFootballMatches(
                                    leagueObject.getJSONArray("未完场"), unfinishedList);
                        } else if (leagueObject.has("已完场")) {
                            FootballResultParser.parseFootballMatches(
                                    leagueObject.getJSONArray("已完场"), finishedList);
                        }
                    }
                    // 如果是自动选择模式
                    if (autoSelect) {

                        // Example: with no unfinished matches but some finished ones, TAB_FINISHED
                        // is chosen. With both empty, neither branch runs and the previous tab and
                        // adapter list stay.
                        if (!unfinishedList.isEmpty()) {// 如果未完场不为空
                            currentTab = TAB_UNFINISHED;// 未完场
                            adapter.setResults(unfinishedList);// 将adapter里面的数据设置为未完数据
                        } else if (!finishedList.isEmpty()) {// 如果未完场为空
                            // 但是已完场不为空
                            currentTab = TAB_FINISHED;
                            adapter.setResults(finishedList);// 将adapter里面的数据设置为已完数据
                        }
                    }
                    else {
                        // 如果当前是未完场，则刷新，否则刷新已完场的数据
                        if (currentTab == TAB_UNFINISHED) {
                            adapter.setResults(unfinishedList);
                        } else if (currentTab == TAB_FINISHED) {
                            adapter.setResults(finishedList);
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
     * Expects resp to be a two-element array of start and end dates; any other length leaves the
     * range as it was. The finally block always clears loadingDates and calls loadDate, so matches
     * are requested after an error code or a parse failure too.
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

                    if (respArray.length() == 2) {
                        startDate = respArray.getString(0);
                        endDate = respArray.getString(1);
                    }

                    // hasDateRange is only ever set to true, so once a range has been seen it
                    // stays on for the fragment's life.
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

    // 用户选择了日期
    private Handler dateHandler = new FootballMessageHandler(this);

    /**
     * With no rows, the placeholder is rebuilt from scratch; removeAllViews stops images from
     * stacking. The 90dp image is picked by tab, and -1 falls to the finished image. The list's
     * visibility is only changed in the non-empty branch.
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
     * Skipped while the fragment is detached or while currentTab is -1; otherwise one tab is
     * styled selected and the other not.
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

    /**
     * Returns an empty label for a zero timestamp, otherwise the time formatted by
     * DateUtils.shortDateFormat.
     */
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
     * Unlike loading on resume, nothing is requested here at once. The first match load comes from
     * handleDates, and later ones start 60 seconds after each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        adapter.notifyDataSetChanged();
                //60s刷新一次数据
                handler.postDelayed(refreshRunnable, 60000);

    }

    /**
     * Removing the callback ends the reposting loop, so nothing reloads while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        handler.removeCallbacks(refreshRunnable);
    }

}
