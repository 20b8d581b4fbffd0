/*
 * Fetches unread circle reminders once in onCreate and receives the answer in the
 * showJsonNullError hook, where reply and fave reminders become PostDetail rows. Each row goes
 * both into messageList, which the adapter shows, and into the app's data cache; once the whole
 * array is read, the list is refreshed and the read request is sent. A parse failure part way
 * leaves earlier rows in the list and cache but skips both the refresh and the read request.
 */
package com.belvedor.yibo.social.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.social.adapter.MessageAdapter;
import com.belvedor.yibo.social.model.PostDetail;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子新消息（赞、评论、回复）列表，点击条目前往动态详情。读过的消息存入本地历史，并告诉服务器已读（-102）。
 */
public class New_Message_Activity extends BaseBackActivity {

    List<PostDetail> messageList = new ArrayList<PostDetail>();
    MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_history_message);
        ((TextView) findViewById(R.id.activity_title)).setText("新消息");
        // The history layout's clear button and pull list are hidden; this screen uses only the
        // plain list view.
        findViewById(R.id.tv_clear).setVisibility(View.GONE);
        findViewById(R.id.pullToRefreshListView_social_history).setVisibility(View.GONE);

        ListView listView = (ListView) findViewById(R.id.listView);
        adapter = new MessageAdapter(this, messageList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ConversationItemClickListener(this));

        // 请求未读消息：token, unread, since_id, count
        requestData(-101, AppPreferences.getLoginToken(), "1", "", "20");
    }

    /**
     * 提醒转成 PostDetail，字段对应 UserDataStore.addSocialMessage 的列：status 0 回复 / 1 赞，
     * title 时间，content 昵称，author 头像，nickname 回复内容，likeCount 动态 id，topic/category 动态状态
     */
    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Any other response reaching this hook is ignored, so only the reminder list is parsed.
        if (json == null || !"social_user_remind".equals(json.optString("api_name"))) {
            return;
        }
        try {
            if (json.optInt("code") != 0) {
                AppUtils.showToast(json.optString("msg"));
                return;
            }
            JSONArray resp = json.getJSONArray("resp");
            for (int i = 0; i < resp.length(); i++) {
                JSONObject remind = resp.getJSONObject(i);
                String type = remind.optString("remind_type");
                // 关注提醒不在这里显示（粉丝页面显示新粉丝）
                if (!type.equals("reply") && !type.equals("fave")) {
                    continue;
                }
                JSONObject user = remind.getJSONObject("user");
                PostDetail message = new PostDetail();
                // Example: a resp of reply, follow and fave yields two rows, with status 0 and 1;
                // the follow entry was skipped above.
                message.setStatus(type.equals("reply") ? 0 : 1);
                message.setTitle(remind.optString("created_at"));
                message.setContent(AppUtils.urlDecode(user.optString("nick_name")));
                message.setAuthor(user.optString("head_img_url"));
                // image holds the reminding user's id, and the unused columns get empty strings,
                // so none of them is left null.
                message.setImage(user.optString("user_id"));
                message.setAvatar("");
                message.setTime("");
                message.setLocation("");
                message.setVideo("");
                message.setNickname(AppUtils.urlDecode(remind.optString("text")));
                message.setLikeCount(remind.optString("conversation_id"));
                message.setTopic(remind.optString("state"));
                message.setCategory(remind.optString("state_message"));
                message.setSource("0");
                message.setLink("");
                // Rows are appended without clearing, which fits the single request made in
                // onCreate.
                messageList.add(message);
                AppApplication.getInstance().getDataCache().addSocialMessage(message);
            }
            adapter.notifyDataSetChanged();
            // Reached only when the whole array parsed without an exception.
            requestData(-102, AppPreferences.getLoginToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
