/*
 * Shows football matches as a list with pinned section headers, filled from JSON that the base
 * fragment passes to onJsonSuccess. onCreateView builds the views, starts a pull refresh and
 * registers the refresh listener. Each successful response is flattened into the shared items
 * list, one group header followed by its matches, and the adapter is notified. The refresh
 * indicator is stopped after both success and error, and analytics page tracking is paired across
 * onResume and onPause.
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

public class Live_Football_Forecast_Fragment extends BaseFragment {

    private PullToRefreshPinnedSectionListView refreshList;
    private PinnedSectionListView listView;
    private MatchListAdapter2 adapter;
    /**
     * The adapter is given this same list, so loadMatches changes it in place and then calls
     * notifyDataSetChanged rather than handing over a new list.
     */
    private List<JC_Result_Bean> items = new ArrayList<JC_Result_Bean>();
    private LinearLayout emptyLayout;
    private TextView adTextView;
	
	@Override
    protected void onJsonSuccess(JSONObject json) {
        super.onJsonSuccess(json);
        loadMatches(json);
    }

    @Override
    protected void onError(String msg) {
        super.onError(msg);
        refreshList.onRefreshComplete();
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_focus, container, false);
        initViews(view);
        setupRefresh();
		return view;
	}

    private void initViews(View container) {
        emptyLayout = (LinearLayout) container.findViewById(R.id.lay_nullList);
        // The empty area only gets a click listener when the network is unavailable at the moment
        // the view is created.
        if (!NetworkUtil.isNetworkAvailable()) {
            emptyLayout.setOnClickListener(new LiveFootballForecastClickListener(this));
        }

        refreshList = (PullToRefreshPinnedSectionListView) container.findViewById(R.id.pullToRefreshPinnedSectionListView);
        refreshList.setScrollLoadEnabled(false);
        refreshList.setPullLoadEnabled(false);

        listView = refreshList.getRefreshableView();
        listView.setShadowVisible(false);

        adapter = new MatchListAdapter2(getActivity(), items, null, true, 0);

        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        View header = mInflater.inflate(R.layout.match_list_header, null);
        adTextView = (TextView) header.findViewById(R.id.tv_ad);
        listView.addHeaderView(header);

        listView.setAdapter(adapter);
    }

    private void setupRefresh() {
        // An initial refresh is triggered as soon as the view is built, before the listener below
        // is registered.
        refreshList.doPullRefreshing(true, 100L);
        refreshList.setOnRefreshListener(new LiveFootballRefreshListener(this));
    }
	
    private void loadMatches(JSONObject response){
        try {
            // A missing code counts as success, and only a non-zero code is treated as an error.
            // On error the items are not cleared, so the previous list stays on screen.
            if ((response.has("code") && response.getInt("code") != 0)) {
                if (response.has("msg")) {
                    AppUtils.showToast(response.getString("msg"));
                }
            } else {
                // If "ad" is absent, getString throws JSONException, which skips the list rebuild,
                // but the finally block still runs.
                adTextView.setText(response.getString("ad"));

                if (response.has("resp")) {
                    JSONArray list = response.getJSONArray("resp");
                    // The list is cleared only when "resp" is present, so a success response
                    // without it keeps the old rows.
                    items.clear();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject group = list.getJSONObject(i);
                        // The groups are flattened into one list. For example, two groups holding
                        // 3 and 2 matches give 7 rows: header, 3 matches, header, 2 matches.
                        JC_Result_Bean header_item = FootballResultParser.parseFootballGroupHeader(group);
                        items.add(header_item);

                        JSONArray matches = group.getJSONArray("matches");
                        for (int j = 0; j < matches.length(); j++) {
                            JSONObject match = matches.getJSONObject(j);
                            JC_Result_Bean item = FootballResultParser.parseFootballMatch(match);
                            items.add(item);
                        }
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }finally {
            // This runs after success, after an API error and after a parse failure, so the list
            // and the empty state always reflect the current items.
            adapter.notifyDataSetChanged();
            if(items.size() == 0){
                // Old children are removed first, so repeated empty responses don't stack extra
                // image and text views.
                emptyLayout.removeAllViews();
                ImageView imageview = new ImageView(getActivity());
                imageview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                imageview.setBackgroundResource(R.drawable.no_data);
                TextView emptyview = new TextView(getActivity());
                emptyview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                emptyview.setText("\u6682\u65e0\u6570\u636e");
                emptyview.setTextColor(getResources().getColor(R.color.dc));
                emptyview.setGravity(Gravity.CENTER);
                emptyview.setTextSize(14);
                emptyLayout.addView(imageview);
                emptyLayout.addView(emptyview);
            }else{
                emptyLayout.setVisibility(View.GONE);
            }
        }
        refreshList.onRefreshComplete();
    }

    /**
     * This is package-private and final, so it can be called from helper classes in this package,
     * but not overridden.
     */
    final void updateRefreshTime() {
        String lastUpdateTime = formatTime(System.currentTimeMillis());
        refreshList.setLastUpdatedLabel(lastUpdateTime);
    }

    private String formatTime(long lastUpdateTime) {
        String time = "";
        // A zero timestamp gives an empty label instead of a formatted date.
        if (0 != lastUpdateTime) {
            time = DateUtils.DATE_FORMAT.format(new Date(lastUpdateTime));
        }
        return time;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // pageName comes from BaseFragment. The start here is paired with the end in onPause, so
        // each visible period is counted once.
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
    }
}
