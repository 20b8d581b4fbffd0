package com.belvedor.yibo.social.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.adapter.FollowAdapter;
import com.belvedor.yibo.social.model.MediaItem;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 粉丝（isFollowers=true）或关注列表，每页20条。
 */
public class Social_Friends_Activity extends BaseBackActivity {

    boolean isFansList;
    /** true while a pull-down reload is pending, so its response replaces the list */
    boolean isPullDown = true;
    int page;
    String userId;
    String token;
    private ArrayList<MediaItem> users = new ArrayList<MediaItem>();
    private FollowAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_myfollow);

        isFansList = getIntent().getBooleanExtra("isFollowers", true);
        userId = getIntent().getStringExtra("user_id");
        token = AppPreferences.getLoginToken();

        PullToRefreshListView pullListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView_social_relationship);
        pullListView.setOnRefreshListener(new FriendsRefreshListener(this));
        ListView listView = pullListView.getRefreshableView();
        adapter = new FollowAdapter(this, users, isFansList, false);
        listView.setAdapter(adapter);

        requestFirstPage();
    }

    void resetFansList() {
        users.clear();
        page = 0;
    }

    void resetFollowList() {
        users.clear();
        page = 0;
    }

    /**
     * 请求第一页：79 粉丝，78 关注
     */
    void requestFirstPage() {
        isPullDown = true;
        sendRequest(isFansList ? 79 : 78, userId, "" + page, token, "20");
    }

    void sendRequest(int requestType, String... values) {
        requestData(requestType, values);
    }
}
