/*
 * Shows finished football match results for one chosen day in a pull-to-refresh list, with back
 * and forward arrows and a calendar picker to change the day. Attaching sends request 19, and
 * onResponse routes that first reply to parseDates while firstLoad is true; parseDates stores the
 * start, current and end dates and then calls loadDate. Every later reply goes to parseMatches,
 * which refills results, the list the adapter was built on. The arrows and the picker change
 * currentDate and call loadDate again, which sends request 20 for that date and decides whether
 * each arrow may still move.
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

public class Calender_Over_Match_Football_Fragment extends BaseFragment implements View.OnClickListener {
    private Activity activity;
    private PullToRefreshPinnedSectionListView refreshList;
    private PinnedSectionListView listView;
    private LinearLayout nullList, nullList_out;
    private LinearLayout beforeButton, calendarButton, nextButton;
    private TextView dateText, lastDayText, nextDayText;
    String currentDate;
    private String startDate, endDate;
    private View headerView;
    FootballListAdapter adapter;
    private TextView adText;
    /**
     * Handed to the adapter by reference; it is only cleared and refilled in place, never
     * reassigned, so the adapter always shows its current contents.
     */
    private List<JC_Result_Bean> results = new ArrayList<>();

    /**
     * True until the first reply arrives, and set back to true in onAttach; it decides whether a
     * reply is read as the date range or as the match list.
     */
    boolean firstLoad = true;
    /**
     * Set only when both startDate and endDate came back non-empty; while false, updateArrowColors
     * never greys an arrow, so navigation has no limit.
     */
    boolean hasDateRange = false;
    boolean canGoBack = true, canGoForward = true;
    private Handler handler = new OverFootballHandler(this);

    @Override
    protected void onResponse(JSONObject jo) {
        super.onResponse(jo);
        // The first reply after attaching carries the date range, not matches, so it must not
        // reach parseMatches.
        if (firstLoad) {
            parseDates(jo);
            firstLoad = false;
            return;
        }
        parseMatches(jo);
    }

    @Override
    protected void onFailure(String err) {
        super.onFailure(err);
        // Ends the pull-to-refresh spinner so a failed request does not leave it running; no other
        // state is reset.
        refreshList.onRefreshComplete();
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
        // firstLoad must be true before request 19 goes out so that its reply is parsed as the
        // date range.
        firstLoad = true;
        request(19);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_calander_all, container, false);
        bindViews(layout);
        setupListeners();
        return layout;
    }

    private void bindViews(View layout) {
        lastDayText = (TextView) layout.findViewById(R.id.tv_lastDay);
        nextDayText = (TextView) layout.findViewById(R.id.tv_nextDay);
        dateText = (TextView) layout.findViewById(R.id.tv_calendar_data);
        beforeButton = (LinearLayout) layout.findViewById(R.id.ll_before);
        calendarButton = (LinearLayout) layout.findViewById(R.id.ll_calendar);
        nextButton = (LinearLayout) layout.findViewById(R.id.ll_next);
        beforeButton.setOnClickListener(this);
        calendarButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        layout.findViewById(R.id.ll_matchTopStatus).setVisibility(View.GONE);

        nullList = (LinearLayout) layout.findViewById(R.id.lay_nullList);
        nullList_out = (LinearLayout) layout.findViewById(R.id.lay_nullList_out);
        // The retry listener is attached only if the device is offline at the moment the view is
        // built.
        if (!NetworkUtil.isNetworkConnected()) {
            nullList_out.setOnClickListener(new OverFootballRetryListener(this));
        }
        refreshList = (PullToRefreshPinnedSectionListView) layout.findViewById(R.id.pullToRefreshPinnedSectionListView);
        refreshList.setScrollLoadEnabled(false);
        refreshList.setPullLoadEnabled(false);
        listView = refreshList.getRefreshableView();
        listView.setShadowVisible(false);
        // Built over results, the same list parseMatches clears and refills.
        adapter = new FootballListAdapter(activity, results, 3);
        headerView = LayoutInflater.from(activity).inflate(R.layout.match_list_header, null);
        adText = (TextView) headerView.findViewById(R.id.tv_ad);
        // The header is added before setAdapter, the order older ListView versions require for
        // header views.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
    }

    private void setupListeners() {
        updateRefreshTime();
        refreshList.setOnRefreshListener(new OverFootballRefreshListener(this));
    }

    private void parseDates(JSONObject jo_resp) {
        try {
            // A non-zero code means an error and its msg is toasted; the early return still runs
            // the finally block, so currentDate falls back to today and a match request is still
            // sent.
            if (jo_resp.has("code") && jo_resp.getInt("code") != 0) {
                if (jo_resp.has("msg")) AppUtils.showToast(jo_resp.getString("msg"));
                return;
            }
            if (jo_resp.has("resp")) {
                JSONArray ja = jo_resp.getJSONArray("resp");
                // Only a three-element array is read, as start, current and end in that order; any
                // other length leaves the three dates unchanged.
                if (ja.length() == 3) {
                    startDate = ja.getJSONObject(0).getString("date");
                    currentDate = ja.getJSONObject(1).getString("date");
                    endDate = ja.getJSONObject(2).getString("date");
                }
                if (!TextUtils.isEmpty(currentDate)) {
                    dateText.setText(currentDate);
                } else dateText.setText(DateUtils.currentDate());
                // Both ends must be known before the arrows can be limited to the range.
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    hasDateRange = true;
                }
                nullList_out.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on success, error code or JSON failure alike, so a match request always follows
            // the date request.
            firstLoad = false;
            if (TextUtils.isEmpty(currentDate)) currentDate = DateUtils.currentDate();
            loadDate();
        }
    }

    private void parseMatches(JSONObject jo_resp) {
        try {
            if (jo_resp.has("code") && jo_resp.getInt("code") != 0) {
                if (jo_resp.has("msg")) AppUtils.showToast(jo_resp.getString("msg"));
                return;
            }
            if (jo_resp.has("resp")) {
                // With no ad text the header view is removed from the list instead of being shown
                // empty.
                if (jo_resp.has("ad") && !TextUtils.isEmpty(jo_resp.getString("ad"))) {
                    adText.setText(jo_resp.getString("ad"));
                } else {
                    listView.removeHeaderView(headerView);
                }
                JSONArray ja_resp = jo_resp.getJSONArray("resp");
                // Cleared only once resp is present, so an error reply keeps the previous day's
                // matches on screen.
                results.clear();
                // Each element of resp is a group with its own matches array, and the groups are
                // flattened; for example, groups of 3 and 4 matches give 7 entries in results.
                for (int i = 0, j = ja_resp.length(); i < j; i++) {
                    JSONObject jo = ja_resp.getJSONObject(i);
                    JSONArray matches = jo.getJSONArray("matches");
                    for (int k = 0, l = matches.length(); k < l; k++) {
                        JSONObject match = matches.getJSONObject(k);
                        JC_Result_Bean bean = FootballResultParser.parseFootballMatch(match);
                        results.add(bean);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after every parse, including error returns and JSON failures, so the list
            // redraws and the spinner stops in all cases.
            adapter.notifyDataSetChanged();
            refreshList.onRefreshComplete();
            nullList.setVisibility(View.GONE);// 无数据提示文字
        }
    }

    /**
     * Every change of day goes through here: it sends request 20 for currentDate, scrolls to the
     * top, shows the date with its weekday name, and re-evaluates the arrows for the new date.
     */
    final void loadDate() {
        firstLoad = false;
        request(20, currentDate);
        listView.setSelection(0);
        dateText.setText(currentDate + DateUtils.weekdayName(currentDate));
        updateArrowColors();
        updateRefreshTime();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_before:
                // canGoBack comes from the last updateArrowColors call, so at startDate the back
                // arrow does nothing.
                if (canGoBack) {
                    currentDate = DateUtils.previousDay(currentDate);
                    loadDate();
                }
                break;
            case R.id.ll_next:
                if (canGoForward) {
                    currentDate = DateUtils.nextDay(currentDate);
                    loadDate();
                }
                break;
            case R.id.ll_calendar:
                // The picker gets the allowed range, the current date and the handler.
                Calendar_Select_Activity.start(activity, startDate, endDate, currentDate, "选择日期", handler);
                // The transition is applied only while the fragment is still attached to its
                // activity.
                if (isAdded()) {
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void updateArrowColors() {
        // Shifting both dates back one day matches exactly when currentDate equals startDate, so
        // the back arrow is greyed and disabled on the first day of the range and nowhere else.
        if (hasDateRange && DateUtils.previousDay(currentDate).equals(DateUtils.previousDay(startDate))) {
            lastDayText.setTextColor(AppApplication.getInstance().getResources()
                    .getColor(R.color.text999));
            canGoBack = false;
        } else {
            lastDayText.setTextColor(Color.WHITE);
            canGoBack = true;
        }
        // Likewise, the forward arrow is disabled only when currentDate equals endDate.
        if (hasDateRange && DateUtils.nextDay(currentDate).equals(DateUtils.nextDay(endDate))) {
            nextDayText.setTextColor(AppApplication.getInstance().getResources()
                    .getColor(R.color.text999));
            canGoForward = false;
        } else {
            nextDayText.setTextColor(Color.WHITE);
            canGoForward = true;
        }
    }

    // 以下是下拉刷新方法
    private void updateRefreshTime() {
        String time = formatTime(System.currentTimeMillis());
        refreshList.setLastUpdatedLabel(time);
    }

    private String formatTime(long l) {
        // A zero time gives an empty label; any other value is formatted with the shared short
        // date format.
        return 0L == l ? "" : DateUtils.shortDateFormat.format(new Date(l));
    }

    // 以下是友盟统计方法
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }
}
