/*
 * Shows the matches of one date in a pull-to-refresh list split into unfinished and finished tabs,
 * with buttons to step a day back or forward and to open a date picker. On attach it sends request
 * 15. onSuccess hands that first response to loadDateInfo, which stores the previous, current and
 * next dates and then calls reloadByDate. Every later response goes to loadMatches. The firstLoad
 * flag is the shared state that picks between the two parsers, and reloadByDate clears it before
 * each match request. loadMatches fills both lists, chooses which one the adapter shows, then
 * updates the tab colours and the empty view.
 */
package com.belvedor.yibo.activity_fragment.data;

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
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.FootballListAdapter;
import com.belvedor.yibo.activity.main.Calendar_Select_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Calender_JC_Match_Fragment extends BaseFragment implements View.OnClickListener {
    /**
     * Values for currentType, which starts at -1 to mean that neither tab has been chosen yet.
     */
    public static final int UNFINISHED_TYPE = 0;
    public static final int FINISHED_TYPE = 1;
    private final String pageName = "Calender_JC_Match_Fragment";
    private Activity activity;
    private TextView unfinishedTab;
    private TextView finishedTab;
    private PullToRefreshPinnedSectionListView refreshList;
    private PinnedSectionListView listView;
    FootballListAdapter adapter;
    private LinearLayout emptyOutLayout;
    private LinearLayout emptyLayout;
    private LinearLayout beforeLayout;
    private LinearLayout calendarLayout;
    private LinearLayout nextLayout;
    private TextView dateText;
    private TextView lastDayText;
    private TextView nextDayText;
    private View adHeaderView;
    private TextView adText;
    private String previousDate;
    private String nextDate;
    String currentDate;
    private int currentType = -1;
    /**
     * Both lists are cleared and refilled in place by loadMatches; unfinishedMatches is also the
     * list the adapter is constructed with.
     */
    private List<JC_Result_Bean> unfinishedMatches = new ArrayList<>();
    private List<JC_Result_Bean> finishedMatches = new ArrayList<>();
    /**
     * True until the date-range response has been handled; onSuccess reads it to decide which
     * parser gets a response.
     */
    boolean firstLoad = true;
    /**
     * While true, loadMatches picks the tab itself. A tab click sets it false so a refresh keeps
     * the user's tab, and every date change sets it true again.
     */
    private boolean autoSelectType = true;
    /**
     * Recomputed by updateArrowColors after each date change; onClick ignores the back or next
     * button while its flag is false.
     */
    boolean canGoBack = true;
    boolean canGoForward = true;
    /**
     * Set only when both neighbouring dates arrived; while it is false the arrows are never
     * disabled.
     */
    boolean hasDateRange = false;

    /**
     * Handed to Calendar_Select_Activity when the calendar button is clicked.
     */
    private Handler dateSelectHandler = new JcMatchHandler(this);

    // The first response carries the selectable date range, later ones the matches of a date.
    @Override
    protected void onSuccess(JSONObject response) {
        super.onSuccess(response);
        if (firstLoad) {
            loadDateInfo(response);
            firstLoad = false;
        } else {
            loadMatches(response);
        }
    }

    @Override
    protected void onFailure(String error) {
        // Only ends the refresh animation and leaves firstLoad unchanged, so after a failed first
        // request the next successful response is still parsed by loadDateInfo.
        super.onFailure(error);
        refreshList.onRefreshComplete();
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
        // Each attach resets firstLoad so that the reply to request 15 is read as date
        // information.
        firstLoad = true;
        sendRequest(15);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calander_all, container, false);
        initViews(view);
        setupRefresh();
        return view;
    }

    private void initViews(View view) {
        lastDayText = (TextView) view.findViewById(R.id.tv_lastDay);
        lastDayText.setText("上一期");
        nextDayText = (TextView) view.findViewById(R.id.tv_nextDay);
        nextDayText.setText("下一期");
        dateText = (TextView) view.findViewById(R.id.tv_calendar_data);
        beforeLayout = (LinearLayout) view.findViewById(R.id.ll_before);
        calendarLayout = (LinearLayout) view.findViewById(R.id.ll_calendar);
        nextLayout = (LinearLayout) view.findViewById(R.id.ll_next);
        beforeLayout.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        unfinishedTab = (TextView) view.findViewById(R.id.tv_weiwanchang);
        finishedTab = (TextView) view.findViewById(R.id.tv_yiwanchang);
        unfinishedTab.setOnClickListener(this);
        finishedTab.setOnClickListener(this);
        emptyLayout = (LinearLayout) view.findViewById(R.id.lay_nullList);
        emptyOutLayout = (LinearLayout) view.findViewById(R.id.lay_nullList_out);
        // The retry listener is attached only when no network is available at the moment the view
        // is built.
        if (!NetworkUtil.isNetworkAvailable()) {
            emptyOutLayout.setOnClickListener(new JcMatchRetryListener(this));
        }
        refreshList = (PullToRefreshPinnedSectionListView) view.findViewById(R.id.pullToRefreshPinnedSectionListView);
        // Both load-more modes are switched off, leaving only pull-down refresh.
        refreshList.setScrollLoadEnabled(false);
        refreshList.setPullLoadEnabled(false);
        listView = refreshList.getRefreshableView();
        listView.setShadowVisible(false);

        // The adapter starts on unfinishedMatches; loadMatches and the tab clicks swap its data
        // with updateData.
        adapter = new FootballListAdapter(activity, unfinishedMatches, 1);
        adHeaderView = LayoutInflater.from(activity).inflate(R.layout.match_list_header, null);
        adText = (TextView) adHeaderView.findViewById(R.id.tv_ad);
        // The ad header is added before setAdapter. loadMatches removes it when a reply has no ad,
        // and the tab clicks add it back when the chosen list is non-empty.
        listView.addHeaderView(adHeaderView);
        listView.setAdapter(adapter);
    }

    private void setupRefresh() {
        updateRefreshTime();
        refreshList.setOnRefreshListener(new JcMatchRefreshListener(this));
    }

    private void loadDateInfo(JSONObject response) {
        try {
            // A missing code counts as success; only a code other than 0 is an error, shown as a
            // toast when the reply has a msg.
            if (!response.has("code") || response.getInt("code") == 0) {
                if (response.has("resp")) {
                    JSONArray resp = response.getJSONArray("resp");
                    // The three dates are read only when resp has exactly three entries, in the
                    // order previous, current, next; otherwise the fields keep their earlier
                    // values.
                    if (resp.length() == 3) {
                        previousDate = resp.getJSONObject(0).getString("date");
                        currentDate = resp.getJSONObject(1).getString("date");
                        nextDate = resp.getJSONObject(2).getString("date");
                    }

                    // If no current date was received, the label falls back to today.
                    if (TextUtils.isEmpty(currentDate)) {
                        dateText.setText(DateUtils.currentDate());
                    } else {
                        dateText.setText(currentDate);
                    }

                    if (!TextUtils.isEmpty(previousDate) && !TextUtils.isEmpty(nextDate)) {
                        hasDateRange = true;
                    }

                    // A valid reply hides the outer empty view that is used for the no-network
                    // state.
                    emptyOutLayout.setVisibility(View.GONE);
                }
            } else {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This runs even after a JSON error or a failing code, so a match request is always
            // sent, for today when no current date was received.
            firstLoad = false;
            if (TextUtils.isEmpty(currentDate)) {
                currentDate = DateUtils.currentDate();
            }
            reloadByDate();
        }
    }

    private void loadMatches(JSONObject response) {
        try {
            // Same success rule as loadDateInfo: no code, or code 0.
            if (!response.has("code") || response.getInt("code") == 0) {
                if (response.has("resp")) {
                    // When the ad is missing or empty, the header is taken off the list rather
                    // than shown blank.
                    if (response.has("ad") && !TextUtils.isEmpty(response.getString("ad"))) {
                        adText.setText(response.getString("ad"));
                    } else {
                        listView.removeHeaderView(adHeaderView);
                    }
                    JSONArray resp = response.getJSONArray("resp");
                    // Both lists are cleared before parsing so that a reload never appends to the
                    // previous date's matches.
                    unfinishedMatches.clear();
                    finishedMatches.clear();
                    for (int i = 0; i < resp.length(); i++) {
                        JSONObject jsonObject = resp.getJSONObject(i);
                        // An entry with the first key fills unfinishedMatches and one with the
                        // second key fills finishedMatches. An entry with both keys is read only
                        // as unfinished, and one with neither is skipped.
                        if (jsonObject.has("未完场")) {
                            FootballResultParser.parseFootballMatches(jsonObject.getJSONArray("未完场"), unfinishedMatches);
                        } else if (jsonObject.has("已完场")) {
                            FootballResultParser.parseFootballMatches(jsonObject.getJSONArray("已完场"), finishedMatches);
                        }
                    }

                    // After a date change the unfinished tab wins when it has matches, otherwise
                    // the finished tab. When both lists are empty neither branch runs, so
                    // currentType stays as before and the adapter gets no new data.
                    if (autoSelectType) {
                        if (!unfinishedMatches.isEmpty()) {
                            currentType = UNFINISHED_TYPE;
                            adapter.updateData(unfinishedMatches);
                        } else if (!finishedMatches.isEmpty()) {
                            currentType = FINISHED_TYPE;
                            adapter.updateData(finishedMatches);
                        }
                    } else {
                        // After a tab click the chosen tab is kept and only given the new list;
                        // while currentType is still -1 nothing is updated.
                        if (currentType == UNFINISHED_TYPE) {
                            adapter.updateData(unfinishedMatches);
                        } else if (currentType == FINISHED_TYPE) {
                            adapter.updateData(finishedMatches);
                        }
                    }

                    updateTabColors();
                }
            } else {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs even after a JSON error or an error code, so the refresh spinner always stops
            // and the empty view always matches the adapter.
            refreshList.onRefreshComplete();
            updateEmptyView();
        }
    }

    private void updateEmptyView() {
        // The placeholder is rebuilt after removeAllViews, so repeated calls never stack images.
        // The unfinished picture is used only when currentType is 0, so a currentType of -1 shows
        // the finished picture.
        if (adapter.getCount() == 0) {
            emptyLayout.removeAllViews();
            ImageView iv = new ImageView(activity);
            iv.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dpToPx(90.0F), AppUtils.dpToPx(90.0F)));
            if (currentType == UNFINISHED_TYPE) {
                iv.setBackgroundResource(R.drawable.weiwanchang_no_match);
            } else {
                iv.setBackgroundResource(R.drawable.yiwanchang_no_match);
            }
            emptyLayout.addView(iv);
            emptyLayout.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The caller sets currentDate first. Clearing firstLoad routes the reply to request 16 into
     * loadMatches. The list then scrolls to the top, the label gets the weekday name appended, and
     * the arrow state and refresh time are updated for the new date.
     */
    final void reloadByDate() {
        firstLoad = false;
        sendRequest(16, currentDate);
        listView.setSelection(0);
        dateText.setText(currentDate + DateUtils.weekdayName(currentDate));
        updateArrowColors();
        updateRefreshTime();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The date-button and calendar cases close the trace and return early. Only the tab cases
        // fall through to the tab-colour and empty-view updates after the switch.
        switch (v.getId()) {
            case R.id.ll_before:
                MobclickAgent.onEvent(activity, "calenderjc_beforenext");
                if (canGoBack) {
                    autoSelectType = true;
                    // Stepping a day resets autoSelectType so that the new date's reply chooses
                    // its own tab.
                    currentDate = DateUtils.previousDay(currentDate);
                    reloadByDate();
                }
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.ll_calendar:
                MobclickAgent.onEvent(activity, "calenderjc_date");
                autoSelectType = true;
                // Opens the picker with the known range, the current date and dateSelectHandler;
                // the slide animation is applied only while the fragment is added.
                Calendar_Select_Activity.start(activity, previousDate, nextDate, currentDate, "选择期次", dateSelectHandler);
                if (isAdded()) {
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.ll_next:
                MobclickAgent.onEvent(activity, "calenderjc_beforenext");
                if (canGoForward) {
                    autoSelectType = true;
                    currentDate = DateUtils.nextDay(currentDate);
                    reloadByDate();
                }
                NBSEventTraceEngine.onClickEventExit();
                return;
            case R.id.tv_weiwanchang:
                MobclickAgent.onEvent(activity, "calenderjc_weiwanchang");
                autoSelectType = false;
                currentType = UNFINISHED_TYPE;
                adapter.updateData(unfinishedMatches);
                // The ad header is shown only while the chosen list has matches. The header-count
                // checks stop it from being added twice or removed when it is absent.
                if (unfinishedMatches.size() > 0) {
                    if (listView.getHeaderViewsCount() == 0) {
                        listView.addHeaderView(adHeaderView);
                    }
                } else {
                    if (listView.getHeaderViewsCount() > 0) {
                        listView.removeHeaderView(adHeaderView);
                    }
                }
                break;
            case R.id.tv_yiwanchang:
                MobclickAgent.onEvent(activity, "calenderjc_yiwanchang");
                autoSelectType = false;
                currentType = FINISHED_TYPE;
                adapter.updateData(finishedMatches);
                if (finishedMatches.size() > 0) {
                    if (listView.getHeaderViewsCount() == 0) {
                        listView.addHeaderView(adHeaderView);
                    }
                } else {
                    if (listView.getHeaderViewsCount() > 0) {
                        listView.removeHeaderView(adHeaderView);
                    }
                }
                break;
        }
        updateTabColors();
        updateEmptyView();
        NBSEventTraceEngine.onClickEventExit();
    }

    private void updateTabColors() {
        // Does nothing while the fragment is detached, and nothing while currentType is still -1.
        if (isAdded()) {
            if (currentType == UNFINISHED_TYPE) {
                unfinishedTab.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnSelect));
                unfinishedTab.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextSelect));
                finishedTab.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnNotSelect));
                finishedTab.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextNotSelect));
            } else if (currentType == FINISHED_TYPE) {
                unfinishedTab.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnNotSelect));
                unfinishedTab.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextNotSelect));
                finishedTab.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.liveBtnSelect));
                finishedTab.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.liveTextSelect));
            }
        }
    }

    private void updateArrowColors() {
        // Back is greyed and disabled when the day before currentDate equals the day before
        // previousDate. With no range both arrows stay white and enabled.
        if (hasDateRange && DateUtils.previousDay(currentDate).equals(DateUtils.previousDay(previousDate))) {
            lastDayText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.text999));
            canGoBack = false;
        } else {
            lastDayText.setTextColor(Color.WHITE);
            canGoBack = true;
        }

        // The same rule for forward, comparing the days after currentDate and nextDate.
        if (hasDateRange && DateUtils.nextDay(currentDate).equals(DateUtils.nextDay(nextDate))) {
            nextDayText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.text999));
            canGoForward = false;
        } else {
            nextDayText.setTextColor(Color.WHITE);
            canGoForward = true;
        }
    }

    private void updateRefreshTime() {
        String label = formatTime(System.currentTimeMillis());
        refreshList.setLastUpdatedLabel(label);
    }

    private String formatTime(long time) {
        // A time of 0 gives an empty label; any other time is formatted with
        // DateUtils.shortDateFormat.
        return 0 == time ? "" : DateUtils.shortDateFormat.format(new Date(time));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page start and end are reported under pageName, paired by onResume and
        // onPause.
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }

}
