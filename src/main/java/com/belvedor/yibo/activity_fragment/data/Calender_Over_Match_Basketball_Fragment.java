/*
 * Shows basketball results for one date in a single pull-to-refresh list, with buttons to step a
 * day back or forward and to open a date picker. Request -3 is sent on attach, and its reply goes
 * to loadDateInfo. That method stores the previous, current and next dates, then calls
 * reloadByDate, which sends request -4 for currentDate. Every later reply goes to loadMatches,
 * which flattens all matches into one list. firstLoad is the shared flag that routes each reply to
 * one of the two parsers.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.BasketballResultAdapter2;
import com.belvedor.yibo.activity.main.Calendar_Select_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.tools.parser.BasketballResultParser;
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

public class Calender_Over_Match_Basketball_Fragment extends BaseFragment implements View.OnClickListener {
    private Activity activity;
    private PullToRefreshPinnedSectionListView refreshList;
    private PinnedSectionListView listView;
    BasketballResultAdapter2 adapter;
    private LinearLayout emptyOutLayout;
    private LinearLayout emptyLayout;
    private LinearLayout beforeLayout;
    private LinearLayout calendarLayout;
    private LinearLayout nextLayout;
    private TextView dateText;
    private TextView lastDayText;
    private TextView nextDayText;
    private String previousDate;
    private String nextDate;
    String currentDate;
    private View adHeaderView;
    private TextView adText;
    /**
     * Cleared and refilled in place by loadMatches; this is the list the adapter is constructed
     * with.
     */
    private List<JC_Result_Basketball_Bean> matches = new ArrayList<>();
    /**
     * True until the date-range reply has been handled; onSuccess uses it to pick the parser.
     */
    boolean firstLoad = true;
    /**
     * Recomputed by updateArrowColors after each date change; onClick ignores a blocked button.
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
    private Handler dateSelectHandler = new OverBasketballHandler(this);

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
        // Only stops the spinner and leaves firstLoad unchanged, so after a failed first request
        // the next successful reply still goes to loadDateInfo.
        super.onFailure(error);
        refreshList.onRefreshComplete();
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
        // Resetting firstLoad on each attach makes the reply to request -3 be read as date
        // information.
        firstLoad = true;
        sendRequest(-3);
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
        nextDayText = (TextView) view.findViewById(R.id.tv_nextDay);
        dateText = (TextView) view.findViewById(R.id.tv_calendar_data);
        beforeLayout = (LinearLayout) view.findViewById(R.id.ll_before);
        calendarLayout = (LinearLayout) view.findViewById(R.id.ll_calendar);
        nextLayout = (LinearLayout) view.findViewById(R.id.ll_next);
        beforeLayout.setOnClickListener(this);
        calendarLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);

        // The ll_matchTopStatus row of the shared layout is hidden, because this fragment shows
        // one list with no tabs.
        view.findViewById(R.id.ll_matchTopStatus).setVisibility(View.GONE);

        emptyLayout = (LinearLayout) view.findViewById(R.id.lay_nullList);
        emptyOutLayout = (LinearLayout) view.findViewById(R.id.lay_nullList_out);
        // The retry listener is attached only when no network is available while the view is
        // built.
        if (!NetworkUtil.isNetworkAvailable()) {
            emptyOutLayout.setOnClickListener(new OverBasketballRetryListener(this));
        }
        refreshList = (PullToRefreshPinnedSectionListView) view.findViewById(R.id.pullToRefreshPinnedSectionListView);
        refreshList.setScrollLoadEnabled(false);
        refreshList.setPullLoadEnabled(false);
        listView = refreshList.getRefreshableView();
        listView.setShadowVisible(false);

        // The adapter wraps the matches list that loadMatches refills.
        adapter = new BasketballResultAdapter2(activity, matches, 3);
        adHeaderView = LayoutInflater.from(activity).inflate(R.layout.match_list_header, null);
        adText = (TextView) adHeaderView.findViewById(R.id.tv_ad);
        // The ad header is added before setAdapter. loadMatches may remove it, and nothing in this
        // class adds it back.
        listView.addHeaderView(adHeaderView);
        listView.setAdapter(adapter);
    }

    private void setupRefresh() {
        updateRefreshTime();
        refreshList.setOnRefreshListener(new OverBasketballRefreshListener(this));
    }

    private void loadDateInfo(JSONObject response) {
        try {
            // A missing code counts as success; only a code other than 0 is an error, shown as a
            // toast when msg is present.
            if (!response.has("code") || response.getInt("code") == 0) {
                if (response.has("resp")) {
                    JSONArray resp = response.getJSONArray("resp");
                    // The dates are read only when resp has exactly three entries, in the order
                    // previous, current, next; otherwise earlier values stay.
                    if (resp.length() == 3) {
                        previousDate = resp.getJSONObject(0).getString("date");
                        currentDate = resp.getJSONObject(1).getString("date");
                        nextDate = resp.getJSONObject(2).getString("date");
                    }

                    if (TextUtils.isEmpty(currentDate)) {
                        dateText.setText(DateUtils.currentDate());
                    } else {
                        dateText.setText(currentDate);
                    }

                    if (!TextUtils.isEmpty(previousDate) && !TextUtils.isEmpty(nextDate)) {
                        hasDateRange = true;
                    }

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
            firstLoad = false;
            // Runs even after errors, so a result request always follows, falling back to today
            // when no current date was received.
            if (TextUtils.isEmpty(currentDate)) {
                currentDate = DateUtils.currentDate();
            }
            reloadByDate();
        }
    }

    private void loadMatches(JSONObject response) {
        try {
            if (!response.has("code") || response.getInt("code") == 0) {
                if (response.has("resp")) {
                    if (response.has("ad") && !TextUtils.isEmpty(response.getString("ad"))) {
                        adText.setText(response.getString("ad"));
                    } else {
                        listView.removeHeaderView(adHeaderView);
                    }
                    JSONArray resp = response.getJSONArray("resp");
                    // Cleared first so a reload replaces the previous date's results instead of
                    // appending to them.
                    matches.clear();
                    // Each resp entry holds a matches array. The matches of all entries are added
                    // in order to the one list, each parsed by BasketballResultParser.
                    for (int i = 0, n = resp.length(); i < n; i++) {
                        JSONArray matchArr = resp.getJSONObject(i).getJSONArray("matches");
                        for (int j = 0, m = matchArr.length(); j < m; j++) {
                            JC_Result_Basketball_Bean matchBean = BasketballResultParser.parseBasketballMatch(matchArr.getJSONObject(j));
                            matches.add(matchBean);
                        }
                    }
                }
            } else {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after any outcome: the adapter redraws, the spinner stops, and the empty
            // placeholder is hidden even when no match was parsed.
            adapter.notifyDataSetChanged();
            refreshList.onRefreshComplete();
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The caller sets currentDate first. Clearing firstLoad routes the reply to request -4 into
     * loadMatches, and the list, label, arrows and refresh time are then updated for the new date.
     */
    final void reloadByDate() {
        firstLoad = false;
        sendRequest(-4, currentDate);
        listView.setSelection(0);
        dateText.setText(currentDate + DateUtils.weekdayName(currentDate));
        updateArrowColors();
        updateRefreshTime();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Every case breaks, so the trace exit after the switch closes every click.
        switch (v.getId()) {
            case R.id.ll_before:
                // Stepping back only happens while canGoBack is true, as last set by
                // updateArrowColors.
                if (canGoBack) {
                    currentDate = DateUtils.previousDay(currentDate);
                    reloadByDate();
                }
                break;
            case R.id.ll_calendar:
                // Opens the picker with the known range, the current date and dateSelectHandler,
                // sliding in only while the fragment is added.
                Calendar_Select_Activity.start(activity, previousDate, nextDate, currentDate, "选择日期", dateSelectHandler);
                if (isAdded()) {
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            case R.id.ll_next:
                if (canGoForward) {
                    currentDate = DateUtils.nextDay(currentDate);
                    reloadByDate();
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void updateArrowColors() {
        // Back is greyed and disabled when the day before currentDate equals the day before
        // previousDate; forward uses the days after currentDate and nextDate.
        if (hasDateRange && DateUtils.previousDay(currentDate).equals(DateUtils.previousDay(previousDate))) {
            lastDayText.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.text999));
            canGoBack = false;
        } else {
            lastDayText.setTextColor(Color.WHITE);
            canGoBack = true;
        }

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
        // Analytics page start and end are reported under pageTag, paired by onResume and onPause.
        MobclickAgent.onPageStart(pageTag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageTag);
    }

}
