package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.BaseBackActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单的方案列表（extra orderId；请求 -106）
 */
public class Order_Program_List_Activity extends BaseBackActivity {

    String orderId;                                         // 订单id
    ExpandableListView expandableListView;
    View collapseView;                                      // 收起当前 Group 的按钮
    int expandedGroup = -1;                                 // 最近展开的 Group
    Map<Integer, Integer> expandedGroups = new HashMap<>(); // 已展开的 Group
    int expandedCount;                                      // 已展开的数量

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_collect_data);
        orderId = getIntent().getStringExtra("orderId");
    }

    /**
     * 请求数据
     */
    void sendRequest(int requestType, String... value) {
        requestData(requestType, value);
    }
}
