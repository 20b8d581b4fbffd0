/*
 * Shows followed football matches in a pinned-section pull-to-refresh list with an optional ad
 * line in the header. onCreateView builds the views, then loadData starts a refresh and attaches
 * the refresh listener. Replies arrive through onDataLoaded and parseResponse, which flattens the
 * grouped JSON into one list of header and match rows held by the adapter; failures through
 * onLoadFailed only end the refresh. After each parse the placeholder is shown for an empty list
 * or hidden otherwise.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.MatchListAdapter2;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Focus_Football_Fragment extends BaseFragment {

    private PullToRefreshPinnedSectionListView refreshView;
    private PinnedSectionListView listView;
    private MatchListAdapter2 adapter;
    /**
     * Filled in place by parseResponse; group header rows and match rows share this one list, in
     * display order.
     */
    private List<JC_Result_Bean> matches = new ArrayList<JC_Result_Bean>();
    private LinearLayout emptyLayout;
    /**
     * The ad text view inside the list header, updated from the "ad" field.
     */
    private TextView adText;

    @Override
    protected void onDataLoaded(JSONObject data) {
        super.onDataLoaded(data);
        parseResponse(data);
    }

    @Override
    protected void onLoadFailed(String msg) {
        // Ends the refresh so the spinner doesn't stay up when loading fails.
        super.onLoadFailed(msg);
        refreshView.onRefreshComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_focus, container, false);

        initViews(rootView);
        // Must follow initViews, since loadData uses refreshView.
        loadData();

        return rootView;
    }


    private void initViews(View rootView) {
        /*添加错误处理，防止网络没连接上*/
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.lay_nullList);
        // Offline at creation, the empty area gets a click listener.
        if (!NetworkUtil.isNetworkAvailable()) {
            emptyLayout.setOnClickListener(new FocusFootballClickListener(this));
        }

        refreshView = (PullToRefreshPinnedSectionListView) rootView.findViewById(R.id.pullToRefreshPinnedSectionListView);
        refreshView.setScrollLoadEnabled(false);
        refreshView.setPullLoadEnabled(false);
        listView = refreshView.getRefreshableView();
        /**
         * 此句，去除阴影。
         */
        listView.setShadowVisible(false);
        // No handler is passed here, unlike the collect list.
        adapter = new MatchListAdapter2(getActivity(), matches, null, true, 0);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.match_list_header, null);
        adText = (TextView) headerView.findViewById(R.id.tv_ad);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
    }

    private void loadData() {
        // Puts the view into its refreshing state from code before the listener is attached.
        refreshView.doPullRefreshing(true, 100);
        updateRefreshTime();
        refreshView.setOnRefreshListener(new FocusFootballRefreshListener(this));
    }

    private void parseResponse(JSONObject response) {
        try {
            // A missing "code" counts as success; a present nonzero code only shows "msg" as a
            // toast.
            if (response.has("code") && response.getInt("code") != 0) {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            } else {
                // "ad" is optional; without it the header keeps its previous text.
                if (response.has("ad")) {
                    adText.setText(response.getString("ad"));
                }
                if (response.has("resp")) {
                    JSONArray groups = response.getJSONArray("resp");
                    // Cleared only when "resp" is present, so a reply without it keeps the old
                    // rows.
                    matches.clear();

                    // Each group adds its header row then its matches, e.g. groups of 2 and 1
                    // matches give 5 rows. A group without "matches" throws JSONException, leaving
                    // the rows added so far.
                    int size = groups.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject group = groups.getJSONObject(i);
                        matches.add(FootballResultParser.parseFootballGroupHeader(group));
                        JSONArray matchArray = group.getJSONArray("matches");
                        int matchArraySize = matchArray.length();
                        for (int j = 0; j < matchArraySize; j++) {
                            JSONObject match = matchArray.getJSONObject(j);
                            matches.add(FootballResultParser.parseFootballMatch(match));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, including a JSONException part-way through the groups.
            adapter.notifyDataSetChanged();
            // With no rows the placeholder is rebuilt and shown. With rows it is hidden.
            if (matches.size() == 0) {
                // Old children are removed so repeated empty replies don't stack duplicates.
                emptyLayout.removeAllViews();
                ImageView imageView = new ImageView(getActivity());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                imageView.setBackgroundResource(R.drawable.no_data);
                TextView textView = new TextView(getActivity());
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                textView.setText("暂无数据");
                textView.setTextColor(getResources().getColor(R.color.dc));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(14);
                emptyLayout.addView(imageView);
                emptyLayout.addView(textView);
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }
            // Ends the refresh on every path through parseResponse.
            refreshView.onRefreshComplete();
        }
    }

    //更新刷新的时间
    final void updateRefreshTime() {
        // Called from loadData to stamp the pull-refresh label with the current time.
        String label = formatTime(System.currentTimeMillis());
        // Update the LastUpdatedLabel
        refreshView.setLastUpdatedLabel(label);
    }

    private String formatTime(long millis) {
        // 0 yields an empty label; any other value is formatted with DateUtils.shortDateFormat.
        return (0 == millis) ? "" : DateUtils.shortDateFormat.format(new Date(millis));
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageName is inherited from BaseFragment; onPause ends the same page.
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }
}
