/*
 * Lists the spending records of one red packet, given by the "user_fid" extra, in pages from
 * request 91. onCreate asks for the first page with an empty last id. showJsonNullError appends
 * each returned row, remembers the last row's fid in lastId and turns scroll-loading off after a
 * short page. RedConsumeRefreshListener receives this activity for pull-down and scroll-to-bottom
 * events, and resetList clears the list and lastId so loading starts over. Both refresh indicators
 * are stopped on every reply or error.
 */
package com.belvedor.yibo.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.RedConsumeAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.NoticeBean2;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Red_Consume_Detail_Activity
 * 
 * 红包消费明细页（91 分页）
 */
public class Red_Consume_Detail_Activity extends BaseBackActivity {

    ArrayList<NoticeBean2> records = new ArrayList<NoticeBean2>();  //消费记录
    RedConsumeAdapter listAdapter;                    //消费记录列表的适配器
    String currentId;                                 //红包 id（user_fid）
    /**
     * The fid of the last appended row, sent as the paging cursor; "" asks for the first page.
     */
    String lastId;                                    //已加载的最后一条记录 id，翻页用
    /**
     * Set true for the first load in onCreate.
     */
    boolean isRefreshing;                             //true 下拉刷新，false 上拉加载

    PullToRefreshListView refreshListView;            //消费记录列表
    View emptyView;                                   //没有消费记录时显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_consume_detail);
        currentId = getIntent().getStringExtra("user_fid");
        emptyView = findViewById(R.id.ll_noRecord);
        refreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        // Pull-up loading is off and scroll loading is on, so further pages load when the list is
        // scrolled to the bottom.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setScrollLoadEnabled(true);
        refreshListView.setOnRefreshListener(new RedConsumeRefreshListener(this));
        listAdapter = new RedConsumeAdapter(this, records);
        refreshListView.getRefreshableView().setAdapter(listAdapter);
        isRefreshing = true;
        // Empty last id: first page.
        requestData(91, AppPreferences.getLoginToken(), currentId, "");
    }

    /**
     * 下拉刷新时清空已加载的记录
     */
    void resetList() {
        records.clear();
        // Cleared with the records so the next request starts from the first page, not after a
        // stale id.
        lastId = "";
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        // Both indicators are stopped because this method does not know which gesture started the
        // request.
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
        if (json == null) {
            return;
        }
        try {
            // A reply with no code field is treated as success; a non-zero code shows msg only
            // when it is non-empty.
            if (json.has("code") && json.getInt("code") != 0) {
                if (!TextUtils.isEmpty(json.optString("msg"))) {
                    AppUtils.showToast(json.getString("msg"));
                }
                return;
            }
            JSONArray resp = json.optJSONArray("resp");
            // A missing resp counts as zero rows, which turns off more-data and shows the empty
            // view if nothing is loaded yet.
            int count = resp == null ? 0 : resp.length();
            for (int i = 0; i < count; i++) {
                JSONObject row = resp.getJSONObject(i);
                NoticeBean2 bean = new NoticeBean2();
                // Memo and amount are joined with two spaces: memo "购彩" and account "2" give "购彩
                // 2元".
                bean.setAccount(row.optString("memo") + "  " + row.optString("account") + "元");
                bean.setCreateTime(row.optString("create_time"));
                // 关联了投注订单的记录可以打开订单详情
                bean.setUrl(row.optString("order_id"));
                records.add(bean);
                // Overwritten per row, so after the loop it holds the last row's fid.
                lastId = row.optString("fid");
            }
            // 每页 10 条，不满一页说明没有更多了
            refreshListView.setHasMoreData(count >= 10);
            listAdapter.notifyDataSetChanged();
            emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void showRequestError(String errorMessage) {
        super.showRequestError(errorMessage);
        // Errors stop both indicators so the list is not left spinning.
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
    }
}
