/*
 * Lists the programmes of one order, grouped by their title. onCreate starts a pull refresh right
 * away. showJsonNullError rebuilds two parallel lists: groups, and programmes, where each list in
 * programmes holds the items for the group at the same index. TicketAdapter reads both lists, and
 * every group is expanded after a load. The collapse button is shown only when at least one group
 * exists.
 */
package com.belvedor.yibo.activity.betting;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.TicketAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.ItemBean2;
import com.belvedor.yibo.beans.ValueBean;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshExpandListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单的方案列表（extra orderId；请求 -106）。按串关方式分组，组全部展开；点方案看出票明细
 */
public class Order_Program_List_Activity extends BaseBackActivity {

    String orderId;                                         // 订单id
    ExpandableListView expandableListView;
    View collapseView;                                      // 收起当前 Group 的按钮
    int expandedGroup = -1;                                 // 最近展开的 Group
    Map<Integer, Integer> expandedGroups = new HashMap<>(); // 已展开的 Group
    int expandedCount;                                      // 已展开的数量
    /**
     * Must stay the same length and order as programmes. The adapter holds these very list
     * objects, so they are cleared and refilled in place, never replaced.
     */
    List<ValueBean> groups = new ArrayList<>();             // 串关方式
    List<List<ItemBean2>> programmes = new ArrayList<>();   // 每组的方案
    TicketAdapter ticketAdapter;
    PullToRefreshExpandListView refreshListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_list);
        ((TextView) findViewById(R.id.activity_title)).setText("方案列表");
        orderId = getIntent().getStringExtra("orderId");
        refreshListView = (PullToRefreshExpandListView) findViewById(R.id.pullToRefreshExpandListView);
        expandableListView = refreshListView.getRefreshableView();
        // A null indicator removes the default expand arrow from group rows.
        expandableListView.setGroupIndicator(null);
        ticketAdapter = new TicketAdapter(this, groups, programmes);
        expandableListView.setAdapter(ticketAdapter);
        expandableListView.setOnGroupClickListener(new OrderGroupClickBlocker(this));
        expandableListView.setOnGroupExpandListener(new GroupExpandListener(this));
        expandableListView.setOnGroupCollapseListener(new GroupCollapseListener(this));
        refreshListView.setOnRefreshListener(new ProgramListRefreshListener(this));
        collapseView = findViewById(R.id.tv_close);
        collapseView.setOnClickListener(new HideGroupClickListener(this));
        // The list is loaded only here and on pull; returning to the page does not reload it.
        refreshListView.doPullRefreshing(false, 0);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        refreshListView.onRefreshComplete();
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        if (json.optInt("code") != 0) {
            AppUtils.showToast(json.optString("msg"));
            return;
        }
        // Both lists are emptied before parsing, so a refresh replaces the data instead of
        // appending to it.
        groups.clear();
        programmes.clear();
        // Maps each title to its group index, so programmes with the same title share one group
        // even when they are not adjacent. Groups keep first-appearance order: titles A, B, A give
        // group A with two items and group B with one.
        Map<String, Integer> groupIndex = new HashMap<>();
        JSONArray resp = json.optJSONArray("resp");
        for (int i = 0; resp != null && i < resp.length(); i++) {
            JSONObject p = resp.optJSONObject(i);
            String title = p.optString("title");
            Integer index = groupIndex.get(title);
            if (index == null) {
                ValueBean group = new ValueBean();
                group.setValue(title);
                groups.add(group);
                programmes.add(new ArrayList<ItemBean2>());
                index = groups.size() - 1;
                groupIndex.put(title, index);
            }
            ItemBean2 item = new ItemBean2();
            item.setName(p.optString("programme_id"));
            // The url and desc fields carry display text. url holds the match text, bet count and
            // amount; desc holds the status, plus "中X元" only when bonus is above 0.
            item.setUrl(p.optString("match_desc") + "  " + p.optLong("bet_count") + "注 " + p.optString("amount") + "元");
            item.setDesc(p.optString("status_desc") + (p.optDouble("bonus", 0) > 0 ? " 中" + p.optString("bonus") + "元" : ""));
            programmes.get(index).add(item);
        }
        // The adapter is notified before expandGroup so that the new group indices exist.
        ticketAdapter.notifyDataSetChanged();
        for (int i = 0; i < groups.size(); i++) {
            expandableListView.expandGroup(i);
        }
        collapseView.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void showRequestError(String errorMessage) {
        refreshListView.onRefreshComplete();
        super.showRequestError(errorMessage);
    }
}
