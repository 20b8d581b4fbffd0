/*
 * Shows the user's collected football matches in a pinned-section pull-to-refresh list.
 * refreshData joins the collected ids from the app's data cache into one comma-separated string.
 * An empty string rebuilds and shows a placeholder; otherwise the string is handed to requestData.
 * The JSON passed to onDataLoaded goes through parseResponse, which refills the matches list given
 * to the adapter and ends the refresh. Every message sent to the fragment's Handler reruns
 * refreshData, and Umeng page tracking brackets onResume and onPause.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.MatchListAdapter2;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.parser.FootballResultParser;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.NetworkUtil;
import com.belvedor.yibo.views.caiqr_view.PinnedSectionListView;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Collect_Football_Fragment extends BaseFragment {

    /**
     * Saved in onAttach and used as the Context in initViews and refreshData, so those need
     * onAttach to have run first, as it has by onCreateView.
     */
    private Activity activity;
    /**
     * Passed to the adapter once. refreshData and parseResponse clear and refill this same
     * instance rather than assigning a new list, then call notifyDataSetChanged.
     */
    private List<JC_Result_Bean> matches = new ArrayList<JC_Result_Bean>();
    private PullToRefreshPinnedSectionListView refreshView;
    private MatchListAdapter2 adapter;
    /**
     * The same string goes to onPageStart and onPageEnd so each tracked page start has a matching
     * end.
     */
    private final String fragmentName = "Collect_Football_Fragment";
    private LinearLayout emptyLayout;

    public Collect_Football_Fragment() {
    }

    //获取收藏的ids
    private String collectedIds;


    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_score_live_football_matches, container, false);
        // initViews must run before refreshData, which touches emptyLayout, adapter and
        // refreshView created there.
        initViews(rootView);
        refreshData();
        setupRefresh();
        return rootView;
    }

    private void initViews(View rootView) {
        refreshView = (PullToRefreshPinnedSectionListView) rootView.findViewById(R.id.pullToRefreshPinnedSectionListView);
        // Both load modes are off, so pull-down is the only refresh gesture.
        refreshView.setScrollLoadEnabled(false);
        refreshView.setPullLoadEnabled(false);
        PinnedSectionListView listView = refreshView.getRefreshableView();
        /**
         * 去除阴影
         */
        listView.setShadowVisible(false);

        // handler is a field initialised when the fragment is constructed, so it is already
        // non-null here.
        adapter = new MatchListAdapter2(activity, matches, handler, true,1);


        View headerView = LayoutInflater.from(activity).inflate(R.layout.pinnedlistviewtopline, null);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headerView);
        listView.setAdapter(adapter);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.lay_nullList);
        // Offline at creation: the list is hidden and the empty area is given a click listener;
        // parseResponse later makes the list visible again.
        if (!NetworkUtil.isNetworkAvailable()) {
            refreshView.setVisibility(View.GONE);
            emptyLayout.setOnClickListener(new CollectFootballClickListener(this));
        }
    }


    void refreshData() {
        // Reset first so ids from an earlier call don't pile up.
        collectedIds = "";
        List collectedList = AppApplication.getInstance().getDataCache().getCollectedList();
        // A comma goes after every value but the last, e.g. values 12, 34 and 56 give "12,34,56".
        // Items are cast to StringHolder.
        for (int i = 0; i < collectedList.size(); i++) {
            collectedIds += ((StringHolder) collectedList.get(i)).getValue();
            if (i != collectedList.size() - 1) {
                collectedIds += ",";
            }
        }
        if ("".equals(collectedIds)) {
            emptyLayout.setVisibility(View.VISIBLE);
            // Old children are removed so repeated empty refreshes don't stack duplicate images
            // and texts.
            emptyLayout.removeAllViews();
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            imageView.setBackgroundResource(R.drawable.no_collect);
            TextView textView = new TextView(activity);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setText("您还没有收藏比赛");
            textView.setTextColor(getResources().getColor(R.color.dc));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            emptyLayout.addView(imageView);
            emptyLayout.addView(textView);
            // Rows are cleared and the refresh ended here because no request is sent in this
            // branch.
            matches.clear();
            adapter.notifyDataSetChanged();
            refreshView.onRefreshComplete();
        } else {
            requestData(2, collectedIds);
        }
    }

    private void setupRefresh() {
        // Puts the view into its refreshing state from code before the listener is attached.
        refreshView.doPullRefreshing(true, 500);
        updateRefreshTime();
        refreshView.setOnRefreshListener(new CollectFootballRefreshListener(this));
    }

    private void parseResponse(JSONObject response) {
        try {
            // A missing "code" counts as success; only a present nonzero code shows "msg" and
            // leaves the old rows in place.
            if (response.has("code") && response.getInt("code") != 0) {
                if (response.has("msg")) {
                    showToast(response.getString("msg"));
                }
            } else {
                if (response.has("resp")) {
                    JSONArray groups = response.getJSONArray("resp");
                    // Cleared only when "resp" exists, so a reply without it keeps the previous
                    // rows.
                    matches.clear();
                    FootballResultParser.parseFootballGroups(groups, matches);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            adapter.notifyDataSetChanged();
            emptyLayout.setVisibility(View.GONE);
            refreshView.setVisibility(View.VISIBLE);
            refreshView.onRefreshComplete();
        }
    }

    @Override
    protected void onDataLoaded(JSONObject data) {
        super.onDataLoaded(data);
        parseResponse(data);
    }

    final void updateRefreshTime() {
        // Called from setupRefresh to stamp the pull-refresh label with the current time.
        String label = formatTime(System.currentTimeMillis());
        refreshView.setLastUpdatedLabel(label);
    }

    private String formatTime(long millis) {
        // 0 yields an empty label; any other value is formatted with DateUtils.shortDateFormat.
        return (0 == millis) ? "" : DateUtils.shortDateFormat.format(new Date(millis));
    }

    private void showToast(String msg) {
        AppUtils.showToast(msg);
    }

    /**
     * Static, holding the fragment only through a WeakReference, so queued messages don't keep it
     * strongly reachable.
     */
    static class FragmentHandler extends Handler {
        WeakReference<Collect_Football_Fragment> fragmentRef;

        FragmentHandler(Collect_Football_Fragment fragment) {
            fragmentRef = new WeakReference<Collect_Football_Fragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Any message, whatever its fields, triggers a full refreshData.
            fragmentRef.get().refreshData();
        }
    }

    FragmentHandler handler = new FragmentHandler(this);

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart(fragmentName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(fragmentName);
    }
}
