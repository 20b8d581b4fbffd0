/*
 * Lists locally stored social notices and replies, twenty per page, in a pull-to-refresh list.
 * loadHistory reads one page from the app's data cache and appends it to historyList, which
 * MessageAdapter shares, then ends both pull animations. onCreate loads page 0. Further loads go
 * through HistoryRefreshListener, clearing goes through ClearHistoryClickListener, and item taps
 * go through HistoryItemClickListener, all of which receive the activity.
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
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史消息：本地保存的圈子通知与回复，每页20条。
 */
public class Social_History_Activity extends BaseBackActivity {

    /**
     * This is the same list handed to MessageAdapter, so appending here and calling
     * notifyDataSetChanged is enough to update the rows.
     */
    List<PostDetail> historyList = new ArrayList<PostDetail>();
    MessageAdapter adapter;
    TextView clearButton;
    private PullToRefreshListView pullListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_history_message);

        ((TextView) findViewById(R.id.activity_title)).setText("历史消息");
        // The plain listView in the layout stays hidden; only the pull-to-refresh list is used.
        findViewById(R.id.listView).setVisibility(View.GONE);
        clearButton = (TextView) findViewById(R.id.tv_clear);
        clearButton.setOnClickListener(new ClearHistoryClickListener(this));
        pullListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView_social_history);
        pullListView.setOnRefreshListener(new HistoryRefreshListener(this));
        ListView listView = pullListView.getRefreshableView();
        adapter = new MessageAdapter(this, historyList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HistoryItemClickListener(this));

        loadHistory(0);
    }

    /**
     * 读取本地历史消息：0 为最新一页，否则从倒数第 pagerIndex 条往前读。
     */
    void loadHistory(int pagerIndex) {
        // The page is appended without clearing, so a caller that wants to reload from the newest
        // page has to empty historyList first.
        historyList.addAll(AppApplication.getInstance().getDataCache().getSocialMessages(pagerIndex));
        adapter.setItems(historyList);
        adapter.notifyDataSetChanged();
        // Both completion calls are made whichever pull started the load, so neither spinner is
        // left running.
        pullListView.onPullDownRefreshComplete();
        pullListView.onPullUpRefreshComplete();
    }
}
