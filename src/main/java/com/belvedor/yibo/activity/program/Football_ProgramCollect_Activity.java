package com.belvedor.yibo.activity.program;

import android.os.Bundle;
import android.os.Handler;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.ProgramCollectAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.UserInfoBean;
import com.belvedor.yibo.database.StringPair;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的方案（本地表 football_program_collect，每次 20 条）
 */
public class Football_ProgramCollect_Activity extends BaseBackActivity {

    List<UserInfoBean> programs = new ArrayList<>();   // 列表中的方案
    List<String> programIds = new ArrayList<>();       // 本地收藏的方案id
    ProgramCollectAdapter programAdapter;
    Handler handler = new Handler();
    boolean isRefreshing;                              // true 下拉刷新 false 上拉加载
    int offset;                                        // 已加载的条数
    String lastId = "";                                // 已读到的最后一个方案id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_collect_data);
        programAdapter = new ProgramCollectAdapter(this, programs, handler);
    }

    /**
     * 从 offset 起读取本地收藏的方案id
     */
    void loadPrograms() {
        if (isRefreshing) {
            programIds.clear();
        }
        List<StringPair> collects = AppApplication.getInstance().getDataCache().getProgramCollects(offset);
        for (StringPair collect : collects) {
            programIds.add(collect.getKey());
            lastId = collect.getKey();
        }
    }

    /**
     * 刷新列表
     */
    void refreshList() {
        programAdapter.notifyDataSetChanged();
    }
}
