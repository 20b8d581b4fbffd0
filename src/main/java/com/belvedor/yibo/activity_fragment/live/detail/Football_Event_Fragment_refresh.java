/*
 * Shows a football match's events as a pull-to-refresh timeline. The first view comes from the
 * match held by the application. A pull-down, through FootballEventRefreshListener, sends a
 * request whose JSON reply arrives in onResponse; the reply is parsed into a new match and passed
 * to showMatchEvents. Both the reply path and the failure path end with onRefreshComplete, so the
 * pull indicator closes. A match with status 0 shows its start time in the empty layout instead of
 * events.
 */
package com.belvedor.yibo.activity_fragment.live.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.TimeLineAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.ChoiceBean;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛事刷新界面
 */
public class Football_Event_Fragment_refresh extends BaseFragment {
    /**
     * Set in onAttach and used as the context for the adapter and the start-time TextView, so it
     * must be attached before views are built.
     */
    private Activity activity;
    /**
     * Package-private so the refresh listener can end the refresh itself.
     */
    PullToRefreshListView refreshListView;
    private ListView listView;
    private LinearLayout emptyLayout;
    /**
     * Read once when the fragment is created; the listener checks its status and id. Parsed
     * replies go straight to showMatchEvents and do not replace this field.
     */
    JC_Result_Bean matchResult = AppApplication.getInstance().getJcResult();
    /**
     * The same list object is cleared and refilled on each show and handed to every new adapter.
     */
    private List<ChoiceBean> events = new ArrayList<>();
    private final String TAG = "Football_Event_Fragment_refresh";

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_shijian_refresh, container, false);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.listView_time);
        // Only pull-down refresh is used; scroll loading and pull-up loading are switched off.
        refreshListView.setScrollLoadEnabled(false);
        refreshListView.setPullLoadEnabled(false);
        listView = refreshListView.getRefreshableView();
        emptyLayout = (LinearLayout) view.findViewById(R.id.lay_nullList);
        // Draws the stored match at once, before any request is made.
        showMatchEvents(matchResult);
        updateLastRefreshLabel();//更新时间
        refreshListView.setOnRefreshListener(new FootballEventRefreshListener(this));
        return view;
    }

    @Override
    protected void onResponse(JSONObject response) {
        super.onResponse(response);
        parseEvents(response);
    }

    @Override
    protected void onRequestFailed(String s) {
        super.onRequestFailed(s);
        // Without this the list would stay in its refreshing state after a failed request.
        refreshListView.onRefreshComplete();
    }

    private void parseEvents(JSONObject response) {
        try {
            // A present, non-zero code is an error: its msg, if any, is shown as a toast and
            // nothing is redrawn. A missing code counts as success.
            if (response.has("code") && 0 != response.getInt("code")) {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            } else if (response.has("resp")) {
                JSONArray array = response.getJSONArray("resp");
                // Only the first resp element and its first match are used; an empty array throws
                // JSONException, which is only logged.
                JSONObject object = array.getJSONObject(0);
                JSONArray matches = object.getJSONArray("matches");
                showMatchEvents(FootballResultParser.parseFootballMatch(matches.getJSONObject(0)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs after success, error code and parse failure alike, so the indicator always
            // closes.
            refreshListView.onRefreshComplete();
        }
    }

    /**
     * A null match skips parsing and sets a new adapter over whatever the events list already
     * holds.
     */
    public void showMatchEvents(JC_Result_Bean matchResult) {
        if (null != matchResult) {
            // 比赛未开始时只显示开始时间
            if (matchResult.getMatch_status() == 0) {
                showMatchStartTime(matchResult.getMatch_time());
                return;
            }
            try {
                JSONArray array = NBSJSONArrayInstrumentation.init(matchResult.getMatch_details());
                ChoiceBean choice;
                events.clear();
                // Walks the array from its end, so details [a, b, c] become events [c, b, a].
                for (int i = array.length() - 1; i >= 0; i--) {
                    JSONObject object = array.getJSONObject(i);
                    choice = new ChoiceBean();
                    // is_home "1" marks the entry as selected (home); any other value leaves it
                    // unselected.
                    if ("1".equals(object.getString("is_home"))) {
                        choice.setSelected(true);//home
                    } else {
                        choice.setSelected(false);
                    }
                    choice.setTitle(object.getString("time"));
                    // content is kept in the icon URL slot and event_type in the hint.
                    choice.setIconUrl(object.getString("content"));
                    choice.setHint(object.getString("event_type"));
                    // Only player-change entries also carry player_in as value and player_out as
                    // extra.
                    if ("player-change".equals(object.getString("event_type"))) {
                        choice.setValue(object.getString("player_in"));
                        choice.setExtra(object.getString("player_out"));
                    }
                    events.add(choice);
                }
                // No events shows the empty layout and returns, so the previous adapter stays on
                // the list.
                if (0 == events.size()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
            } catch (JSONException e) {
                // A JSON error midway still falls through, showing the entries parsed before it.
                e.printStackTrace();
            }
        }
        // A new adapter is set on every call instead of updating the old one.
        TimeLineAdapter adapter = new TimeLineAdapter(activity, events);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces the empty layout's children with one centred text; it does not change that layout's
     * visibility.
     */
    public void showMatchStartTime(String startTime) {
        emptyLayout.removeAllViews();//移除所有的视图
        TextView textView = new TextView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        // The text before the first space is used as the date, and DateUtils takes hour and minute
        // from the whole string; a null startTime throws NullPointerException.
        textView.setText("比赛将在" + startTime.split(" ")[0] + "日\n" + DateUtils.extractHourMinute(startTime) + "开始");
        textView.setTextColor(AppApplication.appContext.getResources().getColor(R.color.text999));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(14);
        emptyLayout.addView(textView);
    }

    /**
     * Stamps the pull header with the current time; runs on view creation and at the start of each
     * pull.
     */
    void updateLastRefreshLabel() {
        String label = formatTime(System.currentTimeMillis());
        refreshListView.setLastUpdatedLabel(label);
    }

    private String formatTime(long time) {
        // A zero time gives an empty label; any other time is formatted with shortDateFormat.
        return 0L == time ? "" : DateUtils.shortDateFormat.format(new Date(time));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end are reported to Umeng analytics under the same name in onResume
        // and onPause, so each visit is counted as a pair.
        MobclickAgent.onPageStart("Football_Event_Fragment_refresh");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Football_Event_Fragment_refresh");
    }
}
