/*
 * Shows a pull-to-refresh list of groups under a clickable rules header, filled from one server
 * request. onCreateView inflates the layout, builds the list and adapter over the shared groups
 * list, fires the request, then installs the refresh listener. BaseFragment's sendRequest answers
 * through onRequestSuccess or onRequestFail. Success hides the empty placeholder and parses the
 * "resp" array into groups, groupIds and groupNames before notifying the adapter. Both paths end
 * the pull-down spinner.
 */
package com.belvedor.yibo.social.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseFragment;
import com.belvedor.yibo.social.adapter.GroupListAdapter;
import com.belvedor.yibo.social.model.ReportInfo;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.DateUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 圈子分组
 */
public class Socail_Main_Group_Fragment extends BaseFragment {

    private View rootView;// 缓存Fragment view
    Activity activity;
    private PullToRefreshListView pullListView;
    private ListView listView;
    private GroupListAdapter adapter;
    private LinearLayout emptyLayout;


    /**
     * This list is handed to the adapter when it is built and is afterwards only cleared and
     * refilled in place, followed by notifyDataSetChanged.
     */
    private ArrayList<ReportInfo> groups=new ArrayList<>();
    /**
     * Filled in step with groups, so index i in each of the three lists refers to the same entry.
     */
    private ArrayList<String> groupIds=new ArrayList<>();
    private ArrayList<String> groupNames=new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        // Stored here because initView later needs it for the header inflater and the adapter, and
        // onAttach runs before onCreateView.
        this.activity = activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_social_main_group, container, false);
        initView();
        setupRefresh();
        return rootView;
    }

    // 初始化控件
    private void initView() {
        pullListView = (PullToRefreshListView) rootView.findViewById(R.id.lv_social_main_group);
        // Both load-more modes are turned off, so pull-down refresh is the only gesture left.
        pullListView.setScrollLoadEnabled(false);
        pullListView.setPullLoadEnabled(false);

        listView=pullListView.getRefreshableView();
        View headerView = LayoutInflater.from(activity).inflate(R.layout.listview_social_rule_header, null);
        headerView.setOnClickListener(new GroupRuleClickListener(this));
        // With this header at list position 0, adapter item i appears at list position i+1.
        listView.addHeaderView(headerView);
        adapter=new GroupListAdapter(activity,groups);
        listView.setAdapter(adapter);

        emptyLayout=(LinearLayout)rootView.findViewById(R.id.lay_nullList);
        // Starts visible and is hidden by the first successful response, even one carrying an
        // error code or no groups.
        emptyLayout.setVisibility(View.VISIBLE);


        requestGroups();//得到分组数据
    }

    // 增加下拉刷新功能
    private void setupRefresh() {
        updateLastRefreshTime();
        pullListView.setOnRefreshListener(new GroupRefreshListener(this));
    }

    // 更新刷新成功的时间
    final void updateLastRefreshTime() {
        final long time = System.currentTimeMillis();
        final String timeRefresh = formatTime(time);
        pullListView.setLastUpdatedLabel(timeRefresh);
    }

    private String formatTime(long time) {
        // A time of 0 gives an empty label, but updateLastRefreshTime always passes the current
        // clock.
        return 0 == time ? "" : DateUtils.shortDateFormat.format(new Date(time));
    }

    /**
     * 请求分组消息
     *
     */
    public void requestGroups() {
        sendRequest(67);
    }

    @Override
    protected void onRequestFail(String api) {
        super.onRequestFail(api);
        // Ends the spinner so a failed pull does not stay in the refreshing state.
        pullListView.onPullDownRefreshComplete();
    }

    @Override
    protected void onRequestSuccess(JSONObject json) {
        super.onRequestSuccess(json);
        emptyLayout.setVisibility(View.GONE);
        parseGroups(json);
    }

    // 解析JSON Data
    private void parseGroups(JSONObject json) {
        try {
            // A nonzero "code" counts as an error: {"code":3,"msg":"x"} toasts x and leaves the
            // list as it was. A missing or zero code falls through, so {"code":0,"resp":[]}
            // empties the list.
            if (json.has("code") && json.getInt("code") != 0) {
                if (json.has("msg")) {
                    AppUtils.showToast(json.getString("msg"));
                }
            } else if (json.has("resp")){
                // All three lists are cleared first, so each refresh replaces earlier entries
                // instead of appending to them.
                groups.clear();
                groupIds.clear();
                groupNames.clear();
                JSONArray resp = json.getJSONArray("resp");

                for (int i=0;i<resp.length();i++){
                    JSONObject object=resp.getJSONObject(i);
                    Logger.log("getGroupData", object.toString());

                    ReportInfo group=new ReportInfo();
                    // If a key is missing, getString throws and the loop stops. Entries added so
                    // far stay in the lists, and notifyDataSetChanged is skipped.
                    group.setLogo(object.getString("mini_logo"));
                    group.setName(object.getString("nickname"));
                    group.setId(object.getString("id"));
                    groupIds.add(object.getString("id"));
                    groupNames.add(object.getString("nickname"));
                    groups.add(group);
                }
                adapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
                // Runs on every path, including error codes and parse failures, so the refresh
                // always completes.
                pullListView.onPullDownRefreshComplete();


        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics records this page as resumed. onPause records the matching pause.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

}
