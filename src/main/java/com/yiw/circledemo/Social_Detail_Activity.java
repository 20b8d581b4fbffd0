package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter.CircleAdapter2;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.belvedor.yibo.social.fragment.Socail_FollowTimeline_Fragment;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情：extra "conversation_id"（int，或来自链接的字符串）。
 */
public class Social_Detail_Activity extends BaseBackActivity {

    private String conversationId;
    private List<CircleItem> items = new ArrayList<CircleItem>();
    private CircleAdapter2 adapter;
    /** 为1时在 onResume 中重新请求详情（登录返回后） */
    private int refreshFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_timeline_main_detail);

        // Lists put the id as an int, web links as a string.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("conversation_id");
        conversationId = String.valueOf(id);

        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new CircleAdapter2(this);
        adapter.setItems(items);
        listView.setAdapter(adapter);

        requestConversation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshFlag == 1) {
            refreshFlag = 0;
            if (AppApplication.getInstance().isLoggedIn()) {
                requestConversation();
            }
        }
    }

    private void requestConversation() {
        requestData(72, AppPreferences.getLoginToken(), conversationId);
    }

    public void setRefreshFlag(int flag) {
        this.refreshFlag = flag;
    }

    /**
     * 赞：position 为 items 中的下标
     */
    public void requestDetail(int position) {
        requestData(70, AppPreferences.getLoginToken(), items.get(position).getId() + "");
    }

    /**
     * 删除评论
     */
    public void submitAction(int commentId) {
        requestData(74, AppPreferences.getLoginToken(), commentId + "");
    }

    /** 评论页返回 120：重新请求详情，显示新评论 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120 && data != null) {
            requestConversation();
        }
    }

    /** 详情、赞和删除评论的结果：赞和删除评论后重新请求详情 */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            String api_name = json.getString("api_name");
            if (api_name.equals("social_statuses_show")) {
                items.clear();
                items.add(Socail_FollowTimeline_Fragment.parseCircleItem(json.getJSONArray("resp").getJSONObject(0)));
                adapter.notifyDataSetChanged();
            } else if (api_name.equals("social_statuses_fave") || api_name.equals("social_statuses_reply_destroy")) {
                requestConversation();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
