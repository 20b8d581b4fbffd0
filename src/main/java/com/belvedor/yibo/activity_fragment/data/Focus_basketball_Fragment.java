/*
 * Shows followed basketball matches in a pinned-section pull-to-refresh list with an ad line in
 * the list header. onCreateView builds the views, and loadData starts a refresh and attaches the
 * refresh listener. JSON arriving at onDataLoaded goes to parseResponse, which flattens groups
 * into header and match rows in the list held by BasketballResultAdapter3. onLoadFailed only ends
 * the refresh. After each parse an empty list rebuilds and shows a placeholder, and a non-empty
 * one hides it.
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
import com.belvedor.yibo.adapter.BasketballResultAdapter3;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.tools.parser.BasketballResultParser;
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

public class Focus_basketball_Fragment extends BaseFragment {
	private PullToRefreshPinnedSectionListView refreshView;
	private PinnedSectionListView listView;
	private BasketballResultAdapter3 adapter;
    /**
     * Filled in place by parseResponse; group header rows and match rows share this one list, in
     * display order.
     */
    private List<JC_Result_Basketball_Bean> matches = new ArrayList<JC_Result_Basketball_Bean>();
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
		super.onLoadFailed(msg);
		// Ends the refresh so the spinner doesn't stay up when loading fails.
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
		 emptyLayout = (LinearLayout) rootView.findViewById(R.id.lay_nullList);
		 /*添加错误处理，防止网络没连接上*/
	        if (!NetworkUtil.isNetworkAvailable()) {
	            // Offline at creation, the empty area gets a click listener.
	            emptyLayout.setOnClickListener(new FocusBasketballClickListener(this));
	        }
        refreshView = (PullToRefreshPinnedSectionListView) rootView.findViewById(R.id.pullToRefreshPinnedSectionListView);
        
        refreshView.setScrollLoadEnabled(false);
        refreshView.setPullLoadEnabled(false);
        listView = refreshView.getRefreshableView();
        /** 
         * 去除阴影
         */
        listView.setShadowVisible(false);
        // The flag passed here is false, while the live forecast list passes true; no handler is
        // given.
        adapter = new BasketballResultAdapter3(getActivity(), matches,null, false, 0);
        // The header is inflated from the application context, not the Activity.
        View headerView = LayoutInflater.from(AppApplication.getInstance()).inflate(R.layout.match_list_header, null);
        adText = (TextView) headerView.findViewById(R.id.tv_ad);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
    }
	 private void loadData() {
	        // Puts the view into its refreshing state from code before the listener is attached.
	        refreshView.doPullRefreshing(true,100);

	        refreshView.setOnRefreshListener(new FocusBasketballRefreshListener(this));
	    }
	 @SuppressWarnings("unused")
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

	                    // Each group adds its header row then its matches, e.g. groups of 3 and 2
	                    // matches give 7 rows. A group without "matches" throws JSONException,
	                    // leaving the rows added so far.
	                    int size = groups.length();
	                    for (int i = 0; i < size; i++) {
	                        JSONObject group = groups.getJSONObject(i);
	                        matches.add(BasketballResultParser.parseBasketballGroupHeader(group));
	                        JSONArray matchArray = group.getJSONArray("matches");
	                        int matchArraySize = matchArray.length();
	                        for (int j = 0; j < matchArraySize; j++) {
	                            JSONObject match = matchArray.getJSONObject(j);
	                            matches.add(BasketballResultParser.parseBasketballMatch(match));
	                        }
	                    }
	                }
	            }
	        } catch (JSONException e) {
	            e.printStackTrace();
	        } finally {
	            // Runs on every path, including a JSONException part-way through the groups.
	            adapter.notifyDataSetChanged();
	            if (matches.size() == 0) {
	                // Old children are removed so repeated empty replies don't stack duplicates.
	                emptyLayout.removeAllViews();
	                // Placeholder views use the application context, so they don't depend on the
	                // fragment's Activity.
	                ImageView imageView = new ImageView(AppApplication.getInstance());
	                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	                imageView.setBackgroundResource(R.drawable.no_data);
	                TextView textView = new TextView(AppApplication.getInstance());
	                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	                textView.setText("暂无数据");
	                // getResources on a Fragment throws when it isn't attached, so the colour is
	                // set only while isAdded is true.
	                if(isAdded()) {
	                	textView.setTextColor(getResources().getColor(R.color.dc));
	                }
	                textView.setGravity(Gravity.CENTER);
	                textView.setTextSize(14);
	                emptyLayout.addView(imageView);
	                emptyLayout.addView(textView);
	                emptyLayout.setVisibility(View.VISIBLE);


	                    }else{
	                        emptyLayout.setVisibility(View.GONE);
	                    }


	            // Ends the refresh on every path through parseResponse.
	            refreshView.onRefreshComplete();

	        }
	    }
	 
	 final void updateRefreshTime() {
	        // Stamps the pull-refresh label with the current time.
	        String label = formatTime(System.currentTimeMillis());
	        // Update the LastUpdatedLabel
	        refreshView.setLastUpdatedLabel(label);
	    }

	    private String formatTime(long millis) {
	        // 0 yields an empty label; any other value is formatted with
	        // DateUtils.shortDateFormat.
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
