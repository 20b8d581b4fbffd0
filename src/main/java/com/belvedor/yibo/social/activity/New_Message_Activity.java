package com.belvedor.yibo.social.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.adapter.MessageAdapter;
import com.belvedor.yibo.social.model.PostDetail;
import com.belvedor.yibo.tools.util.AppPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子新消息（赞、评论、回复）列表，点击条目前往动态详情。
 */
public class New_Message_Activity extends BaseBackActivity {

    List<PostDetail> messageList = new ArrayList<PostDetail>();
    MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_history_message);

        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new MessageAdapter(this, messageList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ConversationItemClickListener(this));

        // 请求未读消息：token, unread, since_id, count
        requestData(-101, AppPreferences.getLoginToken(), "1", "", "20");
    }
}
