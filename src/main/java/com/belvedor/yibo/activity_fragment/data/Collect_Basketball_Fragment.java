/*
 * Lists the user's collected basketball matches in a pull-to-refresh list. loadCollected reads the
 * collected entries from the application's data cache, joins their values with commas and sends
 * them as request 40; with nothing collected it shows an empty-state message instead. Replies
 * reach parseResponse through onResponse and refill items, the list the adapter was built on. A
 * FragmentHandler is handed to the adapter, and every message it handles runs loadCollected again;
 * the refresh and retry listeners are also given this fragment.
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
import com.belvedor.yibo.adapter.BasketballResultAdapter3;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.beans.JC_Result_Basketball_Bean;
import com.belvedor.yibo.database.StringHolder;
import com.belvedor.yibo.tools.parser.BasketballResultParser;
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

public class Collect_Basketball_Fragment extends BaseFragment {
    private final String tag = "Collect_Football_Fragment";
    private Activity activity;
    private PullToRefreshPinnedSectionListView refreshList;
    private LinearLayout nullList;
    private List<JC_Result_Basketball_Bean> items = new ArrayList<>();
    private BasketballResultAdapter3 adapter;
    /**
     * Created in the constructor so it already exists when initViews passes it to the adapter.
     */
    FragmentHandler handler;
    private String collectedIds;

    /**
     * Holds the fragment only through a weak reference, so queued messages do not keep a detached
     * fragment from being garbage-collected.
     */
    static class FragmentHandler extends Handler {
        WeakReference<Collect_Basketball_Fragment> fragmentRef;

        FragmentHandler(Collect_Basketball_Fragment instance) {
            fragmentRef = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg) {
            // The message content is ignored; any message rebuilds the ID list from the cache and
            // requests again.
            fragmentRef.get().loadCollected();
        }
    }

    public Collect_Basketball_Fragment() {
        handler = new FragmentHandler(Collect_Basketball_Fragment.this);
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_score_live_football_matches, container, false);
        // initViews must run first because loadCollected uses nullList, the adapter and
        // refreshList.
        initViews(layout);
        loadCollected();
        setupRefresh();
        return layout;
    }

    private void initViews(View layout) {
        refreshList = (PullToRefreshPinnedSectionListView) layout.findViewById(R.id.pullToRefreshPinnedSectionListView);
        refreshList.setScrollLoadEnabled(false);
        refreshList.setPullLoadEnabled(false);
        PinnedSectionListView listView = refreshList.getRefreshableView();
        listView.setShadowVisible(false);
        // Built over items, the same list parseResponse and the empty case clear in place.
        adapter = new BasketballResultAdapter3(activity, items, handler, true,1);
        listView.addHeaderView(LayoutInflater.from(activity).inflate(R.layout.pinnedlistviewtopline, null));
        listView.setAdapter(adapter);

        nullList = (LinearLayout) layout.findViewById(R.id.lay_nullList);
        if (!NetworkUtil.isNetworkConnected()) {
            // Offline at creation, the list is hidden; parseResponse makes it visible again once a
            // reply arrives.
            refreshList.setVisibility(View.GONE);
            nullList.setOnClickListener(new CollectBasketballClickListener(this));
        }
    }

    void loadCollected() {
        // Reset on every call so repeated reloads do not append to the previous ID string.
        collectedIds = "";
        List<StringHolder> items = AppApplication.getInstance().getDataCache().getCollectedMatches();
        // Values are comma-joined with no trailing comma; for example, cached values 101, 102 and
        // 103 give "101,102,103".
        for (int i = 0; i < items.size(); i++) {
            collectedIds += items.get(i).getValue();
            if (i != items.size() - 1)
                collectedIds += ",";
        }
        // An empty string means nothing is collected, so no request is sent; the empty-state text
        // replaces nullList's children and the old items are cleared.
        if ("".equals(collectedIds)) {
            nullList.setVisibility(View.VISIBLE);
            nullList.removeAllViews();
            ImageView imageView = new ImageView(activity);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setBackgroundResource(R.drawable.no_collect);
            TextView textView = new TextView(activity);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText("您还没有收藏比赛");
            textView.setTextColor(getResources().getColor(R.color.dc));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(14);
            nullList.addView(textView);
            // this.items is the field shown by the adapter; the local items holds the cache
            // entries.
            this.items.clear();
            adapter.notifyDataSetChanged();
            // Stops any refresh already in progress, since no reply will arrive to stop it.
            refreshList.onRefreshComplete();
            return;
        }
        request(40, collectedIds);
    }

    private void setupRefresh() {
        // Starts a refresh when the view is created, passing 500 as the delay argument, and only
        // then updates the time label and sets the listener.
        refreshList.doPullRefreshing(true, 500);
        updateRefreshTime();
        refreshList.setOnRefreshListener(new CollectBasketballRefreshListener(this));
    }

    private void parseResponse(JSONObject jo_resp) {
        try {
            // A non-zero code toasts msg and returns, but the finally block still redraws the list
            // and stops the spinner.
            if (jo_resp.has("code") && jo_resp.getInt("code") != 0) {
                if (jo_resp.has("msg"))
                    showToast(jo_resp.getString("msg"));
                return;
            }
            if (jo_resp.has("resp")) {// 接收到的比赛
                JSONArray ja_resp = jo_resp.getJSONArray("resp");
                // Cleared only once resp is present, so an error reply keeps the previous list.
                items.clear();
                BasketballResultParser.parseBasketballGroups(ja_resp, items);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            adapter.notifyDataSetChanged();
            nullList.setVisibility(View.GONE);// 无数据提示文字
            // Shows the list again in case it was hidden in initViews because the device was
            // offline.
            refreshList.setVisibility(View.VISIBLE);
            refreshList.onRefreshComplete();
        }
    }

    @Override
    protected void onResponse(JSONObject jo) {
        super.onResponse(jo);
        parseResponse(jo);
    }

    // 以下是下拉刷新方法
    final void updateRefreshTime() {
        String time = formatTime(System.currentTimeMillis());
        refreshList.setLastUpdatedLabel(time);
    }

    private String formatTime(long l) {
        // A zero time gives an empty label; any other value is formatted with the shared short
        // date format.
        return 0L == l ? "" : DateUtils.shortDateFormat.format(new Date(l));
    }

    private void showToast(String text) {
        AppUtils.showToast(text);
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
