package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter.CircleAdapter;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子动态列表（某一分组）：extras "groupId"、"groupName"。
 */
public class Social_TimeLine_New_Activity extends BaseBackActivity {

    private String groupId;
    private List<CircleItem> circleItems = new ArrayList<CircleItem>();
    private CircleAdapter adapter;
    /** 为1时在 onResume 中重新请求动态（登录返回后） */
    private int refreshFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_timeline_main_disanfang);

        groupId = getIntent().getStringExtra("groupId");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("groupName"));

        PullToRefreshListView pullListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        ListView listView = pullListView.getRefreshableView();
        adapter = new CircleAdapter(this, 0);
        adapter.setItems(circleItems);
        listView.setAdapter(adapter);

        requestTimeline();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshFlag == 1) {
            refreshFlag = 0;
            if (AppApplication.getInstance().isLoggedIn()) {
                requestTimeline();
            }
        }
    }

    /**
     * 分组动态：group_id, since_id, count, token
     */
    private void requestTimeline() {
        requestData(69, groupId, "", "20", AppPreferences.getLoginToken());
    }

    public void setRefreshFlag(int flag) {
        this.refreshFlag = flag;
    }

    /**
     * 赞：position 为 circleItems 中的下标
     */
    public void requestDetail(int position) {
        requestData(70, AppPreferences.getLoginToken(), circleItems.get(position).getId() + "");
    }

    /**
     * 删除评论
     */
    public void requestById(int id) {
        requestData(74, AppPreferences.getLoginToken(), id + "");
    }
}
