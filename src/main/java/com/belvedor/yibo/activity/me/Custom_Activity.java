package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.umeng.fb.Conversation;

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
    }

    /**
     * 同步会话：发送未发送的反馈，取回客服回复，结果交给 CustomFeedbackListener
     */
    void refresh() {
        contentHolder.sync(new CustomFeedbackListener(this));
    }

    /**
     * 提交反馈后同步会话
     */
    void refreshState() {
        refresh();
    }

    /**
     * 同步完成后显示最新一条
     */
    void onSyncFinished() {
        scrollToLatest();
    }

    /**
     * 列表滚动到最新一条
     */
    void scrollToLatest() {
        if (replyListView != null && contentAdapter != null && contentAdapter.getCount() > 0) {
            replyListView.setSelection(contentAdapter.getCount() - 1);
        }
    }
}
