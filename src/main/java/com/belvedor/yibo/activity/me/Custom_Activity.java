/*
 * Shows the default feedback Conversation as a chat list and keeps it in step with the server.
 * refresh calls sync with CustomFeedbackListener, both once in onCreate and from the
 * pull-to-refresh listener, and CustomInputSubmitListener handles sending. ReplyAdapter holds no
 * copy of the data and reads getReplyList on every call. Because of that, notifying it after a
 * sync or a submit is enough to show new entries.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.umeng.fb.Conversation;
import com.umeng.fb.c.k;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Custom_Activity
 * 
 * 意见反馈（客服）页：反馈会话，下拉同步
 */
public class Custom_Activity extends BaseBackActivity {

    Conversation contentHolder = Conversation.getDefault();   //反馈会话
    BaseAdapter adapter;                              //会话列表的适配器（同步回调刷新）
    BaseAdapter contentAdapter;                       //会话列表的适配器（提交后刷新）
    ListView replyListView;                           //会话列表
    EditText inputEdit;                               //反馈输入框
    SwipeRefreshLayout swipeRefreshLayout;            //下拉同步

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
        replyListView = (ListView) findViewById(R.id.fb_reply_list);
        inputEdit = (EditText) findViewById(R.id.fb_send_content);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.fb_reply_refresh);
        // 同步回调和提交用同一个适配器
        adapter = new ReplyAdapter();
        contentAdapter = adapter;
        replyListView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new CustomRefreshListener(this));
        findViewById(R.id.fb_send_btn).setOnClickListener(new CustomInputSubmitListener(this));
        // The first sync runs immediately, so the list fills on open without a pull.
        refresh();
    }

    /**
     * 同步会话：发送未发送的反馈，取回客服回复，结果交给 CustomFeedbackListener
     */
    void refresh() {
        contentHolder.sync(new CustomFeedbackListener(this));
    }

    /**
     * 列表滚动到最新一条
     */
    void scrollToLatest() {
        // The count check avoids setSelection(-1) on an empty list; with 5 entries the list moves
        // to position 4.
        if (replyListView != null && contentAdapter != null && contentAdapter.getCount() > 0) {
            replyListView.setSelection(contentAdapter.getCount() - 1);
        }
    }

    /**
     * 会话列表：用户的反馈和客服的回复用不同的行布局
     */
    class ReplyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return contentHolder.getReplyList().size();
        }

        @Override
        public Object getItem(int position) {
            return contentHolder.getReplyList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types let the ListView recycle rows only within the same layout, so a
            // reused convertView always matches its row's type.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Rows whose type equals k.TYPE_DEV_REPLY are type 1 and use the dev-reply layout;
            // every other row is type 0.
            return k.TYPE_DEV_REPLY.equals(contentHolder.getReplyList().get(position).type) ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            k reply = contentHolder.getReplyList().get(position);
            // A layout is inflated only when no recycled row is given. The content and the date
            // are rebound every time, with the date formatted from created_at as yyyy-MM-dd HH:mm
            // in the China locale.
            if (convertView == null) {
                convertView = LayoutInflater.from(Custom_Activity.this).inflate(getItemViewType(position) == 1
                        ? R.layout.custom_fb_dev_reply : R.layout.custom_fb_user_reply, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.fb_reply_content)).setText(reply.content);
            ((TextView) convertView.findViewById(R.id.fb_reply_date)).setText(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(reply.created_at)));
            return convertView;
        }
    }
}
