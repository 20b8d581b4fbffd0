/*
 * Shows football match results for one chosen issue in a pull-to-refresh list, with back and
 * forward arrows and an issue picker. Attaching sends request 25, and its reply goes to
 * parseIssues while firstLoad is true; parseIssues fills issueList, picks the starting issue and
 * calls loadIssue. Every later reply goes to parseMatches, which refills matches, the list the
 * adapter was built on. Navigation moves currentIndex within issueList, sets currentIssue from it
 * and calls loadIssue, which sends request 26 for that issue and decides whether each arrow may
 * still move.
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
import com.belvedor.yibo.activity.main.Issue_Select_Activity;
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

public class Calender_SFC_Match_Fragment extends BaseFragment implements View.OnClickListener {
    private final String tag = "Calender_SFC_Match_Fragment";
    private Activity activity;
    private PullToRefreshPinnedSectionListView refreshList;
    private PinnedSectionListView listView;
    private LinearLayout nullList;
    private LinearLayout beforeButton, issueButton, nextButton;
    private TextView issueText, lastDayText, nextDayText;
    /**
     * The issue now on screen; navigation keeps it equal to issueList.get(currentIndex).
     */
    String currentIssue;
    /**
     * The issue the server flagged with is_cursor, or the last issue if none was flagged; it is
     * passed to the issue picker.
     */
    private String cursorIssue;
    /**
     * Position of currentIssue in issueList; the arrows step it by one within 0 to size minus 1.
     */
    int currentIndex;
    private String firstIssue, lastIssue;
    private TextView adText;

    private List<JC_Result_Bean> matches = new ArrayList<>();
    FootballListAdapter adapter;
    private View headerView;
    boolean firstLoad = true;
    /**
     * True only when both the first and last issue are known; while false, the arrows are never
     * greyed.
     */
    boolean hasIssueRange = false;
    private int issueCount;
    boolean canGoBack = true, canGoForward = true;

    private ArrayList<String> issueList = new ArrayList<>();
    private Handler handler = new SfcMatchHandler(this);

    @Override
    protected void onResponse(JSONObject jo) {
        super.onResponse(jo);
        // The first reply after attaching carries the issue list, not matches.
        if (firstLoad) {
            parseIssues(jo);
            firstLoad = false;
            return;
        }
        parseMatches(jo);
    }

    @Override
    protected void onFailure(String err) {
        super.onFailure(err);
        refreshList.onRefreshComplete();
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
        // firstLoad must be true before request 25 goes out so that its reply is parsed as the
        // issue list.
        firstLoad = true;
        request(25);
    }

    /**
     * 界面控件，回调监听初始化
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_sfc, container, false);
        bindViews(layout);
        setupListeners();
        return layout;
    }

    private void bindViews(View layout) {
        lastDayText = (TextView) layout.findViewById(R.id.tv_lastDay);
        nextDayText = (TextView) layout.findViewById(R.id.tv_nextDay);
        issueText = (TextView) layout.findViewById(R.id.tv_now_issue);
        beforeButton = (LinearLayout) layout.findViewById(R.id.ll_before);
        issueButton = (LinearLayout) layout.findViewById(R.id.ll_issue);
        nextButton = (LinearLayout) layout.findViewById(R.id.ll_next);
        beforeButton.setOnClickListener(this);
        issueButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        nullList = (LinearLayout) layout.findViewById(R.id.lay_nullList);
        // The retry listener is attached only if the device is offline at the moment the view is
        // built.
        if (!NetworkUtil.isNetworkConnected()) {
            nullList.setOnClickListener(new SfcMatchRetryListener(this));
        }
        refreshList = (PullToRefreshPinnedSectionListView) layout.findViewById(R.id.pullToRefreshPinnedSectionListView);
        refreshList.setScrollLoadEnabled(false);
        refreshList.setPullLoadEnabled(false);
        listView = refreshList.getRefreshableView();
        listView.setShadowVisible(false);
        // Built over matches, the same list parseMatches clears and refills.
        adapter = new FootballListAdapter(activity, matches, 2);
        headerView = LayoutInflater.from(activity).inflate(R.layout.match_list_header, null);
        adText = (TextView) headerView.findViewById(R.id.tv_ad);
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
    }

    private void setupListeners() {
        updateRefreshTime();
        refreshList.setOnRefreshListener(new SfcMatchRefreshListener(this));
    }

    private void parseIssues(JSONObject jo) {
        try {
            // A non-zero code toasts msg and returns, but the finally block still calls loadIssue.
            if (jo.has("code") && jo.getInt("code") != 0) {
                if (jo.has("msg")) AppUtils.showToast(jo.getString("msg"));
                return;
            }
            if (jo.has("resp")) {
                JSONArray ja = jo.getJSONArray("resp");
                issueList.clear();
                issueCount = ja.length();
                // Example: five issues with is_cursor true on index 3 give cursorIssue = issue 3,
                // currentIndex = 3, firstIssue = issue 0 and lastIssue = issue 4. getBoolean
                // throws if is_cursor is missing, which ends the loop early and jumps to the
                // finally block.
                for (int i = 0; i < issueCount; i++) {
                    String issue = ja.getJSONObject(i).getString("issue");
                    issueList.add(issue);
                    boolean isCursor = ja.getJSONObject(i).getBoolean("is_cursor");
                    if (isCursor) {
                        cursorIssue = issue;
                        currentIndex = i;
                    }
                    // With a single issue only the i == 0 branch runs, so lastIssue is not set
                    // from this list and hasIssueRange stays false unless an earlier parse left
                    // lastIssue set.
                    if (i == 0) {
                        firstIssue = issue;
                    } else if (i == ja.length() - 1) {
                        lastIssue = issue;
                    }
                }
                if (!TextUtils.isEmpty(cursorIssue)) {
                    issueText.setText(cursorIssue + "期");
                    currentIssue = cursorIssue;
                } else if (!TextUtils.isEmpty(lastIssue)) {
                    issueText.setText(lastIssue + "期");
                    cursorIssue = lastIssue;
                    currentIssue = lastIssue;
                    currentIndex = issueCount - 1;
                }
                if (!TextUtils.isEmpty(firstIssue) && !TextUtils.isEmpty(lastIssue)) {
                    hasIssueRange = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // loadIssue runs here on success, error code or JSON failure alike.
            firstLoad = false;
            loadIssue();
        }
    }

    private void parseMatches(JSONObject jo) {
        try {
            if (jo.has("code") && jo.getInt("code") != 0) {
                if (jo.has("msg")) AppUtils.showToast(jo.getString("msg"));
                return;
            }
            if (jo.has("resp")) {
                // With no ad text the header view is removed from the list instead of being shown
                // empty.
                if (jo.has("ad") && !TextUtils.isEmpty(jo.getString("ad"))) {
                    adText.setText(jo.getString("ad"));
                } else {
                    listView.removeHeaderView(headerView);
                }
                JSONArray ja_resp = jo.getJSONArray("resp");
                // Cleared only once resp is present, so an error reply keeps the previous issue's
                // matches on screen.
                matches.clear();
                FootballResultParser.parseFootballMatchesPlain(ja_resp, matches);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after every parse, so the list redraws and the spinner stops even after an
            // error.
            adapter.notifyDataSetChanged();
            refreshList.onRefreshComplete();
            nullList.setVisibility(View.GONE);// 无数据提示文字
        }
    }

    /**
     * Every change of issue goes through here: it sends request 26 for currentIssue, scrolls to
     * the top, shows the issue label, and re-evaluates the arrows for the new index.
     */
    final void loadIssue() {
        firstLoad = false;
        request(26, currentIssue);
        listView.setSelection(0);
        issueText.setText(currentIssue + "期");
        updateArrowColors();
        updateRefreshTime();
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ll_before:
                MobclickAgent.onEvent(activity, "calenderjc_beforenext");
                // The index bound check keeps the get in range even when hasIssueRange is false
                // and canGoBack is therefore always true.
                if (canGoBack && currentIndex > 0) {
                    // The prefix decrement moves currentIndex before the lookup, so the index and
                    // currentIssue stay in step.
                    currentIssue = issueList.get(--currentIndex);
                    loadIssue();
                }
                break;
            case R.id.ll_next:
                MobclickAgent.onEvent(activity, "calenderjc_beforenext");
                // Same guard toward the end: from the last index, currentIndex < size - 1 fails
                // and nothing is loaded.
                if (canGoForward && currentIndex < issueList.size() - 1) {
                    currentIssue = issueList.get(++currentIndex);
                    loadIssue();
                }
                break;
            case R.id.ll_issue:
                MobclickAgent.onEvent(activity, "calenderjc_date");
                // The picker gets the full issue list, the current and cursor issues, and the
                // handler.
                Issue_Select_Activity.start(activity, issueList, currentIssue, cursorIssue, handler);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void updateArrowColors() {
        // Greys the back arrow at index 0; for example, with 5 issues it is greyed only at index
        // 0, and the forward arrow only at index 4.
        if (hasIssueRange && currentIndex == 0) {
            lastDayText.setTextColor(AppApplication.getInstance().getResources()
                    .getColor(R.color.text999));
            canGoBack = false;
        } else {
            lastDayText.setTextColor(Color.WHITE);
            canGoBack = true;
        }
        if (hasIssueRange && currentIndex == issueCount - 1) {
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
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }
}
