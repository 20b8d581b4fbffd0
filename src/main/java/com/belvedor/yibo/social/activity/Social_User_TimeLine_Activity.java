package com.belvedor.yibo.social.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.adapter.TimeLineAdapter;
import com.belvedor.yibo.social.model.PageData;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户时间轴：extras "user_id"、"user_name"；不传 user_id 时为自己的主页。
 */
public class Social_User_TimeLine_Activity extends BaseBackActivity {

    String userId;
    String userName;
    String token;
    String headImageUrl;
    boolean isSelf;
    boolean canViewHeadImage;
    /** true while a refresh is pending, so its response replaces the list instead of appending */
    boolean isRefreshing;
    boolean isSwitched;
    /** since_id of the next page; empty for the first page */
    String nextPage = "";
    View switchMask;
    List<PageData> timeLineItems = new ArrayList<PageData>();
    private TimeLineAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_time_line);

        userId = getIntent().getStringExtra("user_id");
        userName = getIntent().getStringExtra("user_name");
        token = AppPreferences.getLoginToken();
        isSelf = TextUtils.isEmpty(userId);

        PullToRefreshListView pullListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        pullListView.setOnRefreshListener(new RefreshListener(this));
        ListView listView = pullListView.getRefreshableView();
        adapter = new TimeLineAdapter(this, timeLineItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ConversationClickListener(this));

        refreshData();
    }

    void resetPaging() {
        nextPage = "";
    }

    /**
     * 重新请求第一页（自己的主页不传 user_id）
     */
    void refreshData() {
        isRefreshing = true;
        startPagedTask(81, token, isSelf ? "" : userId, nextPage, "20");
    }

    void startPagedTask(int requestType, String... values) {
        requestData(requestType, values);
    }

    void startTask(int requestType, String... values) {
        requestData(requestType, values);
    }

    void switchOver() {
        isSwitched = true;
        switchMask.setVisibility(View.GONE);
    }

    void switchBack() {
        isSwitched = false;
        switchMask.setVisibility(View.GONE);
    }
}
