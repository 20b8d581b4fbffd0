package com.belvedor.yibo.activity.me;

import android.os.Bundle;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.RedConsumeAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.NoticeBean2;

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
    String lastId;                                    //已加载的最后一条记录 id，翻页用
    boolean isRefreshing;                             //true 下拉刷新，false 上拉加载

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_consume_detail);
        currentId = getIntent().getStringExtra("user_fid");
    }

    /**
     * 下拉刷新时清空已加载的记录
     */
    void resetList() {
        records.clear();
        lastId = "";
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }
}
