/*
 * Lists the plans saved as favourites locally, grouped by date. onResume resets paging and calls
 * loadPrograms. loadPrograms reads a batch of ids from the local table at offset, skips ids
 * already taken, and requests their details with 28. showJsonNullError turns the response into
 * date headers and rows. programIds, collectTimes and lastId are shared between these steps, and
 * isRefreshing decides whether the list is replaced or extended.
 */
package com.belvedor.yibo.activity.program;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.ProgramCollectAdapter;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.UserInfoBean;
import com.belvedor.yibo.database.StringPair;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收藏的方案（本地表 football_program_collect，每次 20 条，方案内容按 id 请求 28）
 */
public class Football_ProgramCollect_Activity extends BaseBackActivity {

    List<UserInfoBean> programs = new ArrayList<>();   // 列表中的方案（含日期标题行）
    List<String> programIds = new ArrayList<>();       // 本地收藏的方案id
    Map<String, String> collectTimes = new HashMap<>(); // 方案id -> 收藏时间
    ProgramCollectAdapter programAdapter;
    Handler handler = new Handler();
    boolean isRefreshing;                              // true 下拉刷新 false 上拉加载
    int offset;                                        // 已读取的收藏条数
    String lastId = "";                                // 已读到的最后一个方案id
    PullToRefreshPinnedSectionListView refreshListView;
    View nullView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_collect_data);
        programAdapter = new ProgramCollectAdapter(this, programs, handler);
        refreshListView = (PullToRefreshPinnedSectionListView) findViewById(R.id.pullToRefreshPinnedSectionListView);
        refreshListView.getRefreshableView().setAdapter(programAdapter);
        refreshListView.setPullLoadEnabled(true);
        refreshListView.setOnRefreshListener(new ProgramCollectRefreshListener(this));
        nullView = findViewById(R.id.lay_nullList);
        nullView.setOnClickListener(new ProgramCollectClickListener(this));
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页都从头读取本地收藏（详情页里可能取消了收藏）
        isRefreshing = true;
        offset = 0;
        lastId = "";
        loadPrograms();
    }

    /**
     * 从 offset 起读取本地收藏的方案id，并请求这些方案
     */
    void loadPrograms() {
        if (isRefreshing) {
            // Only the id list is reset; collectTimes keeps older entries, which are overwritten
            // by id.
            programIds.clear();
        }
        List<String> page = new ArrayList<>();
        List<StringPair> collects = AppApplication.getInstance().getDataCache().getProgramCollects(offset);
        for (StringPair collect : collects) {
            // 翻页时第一条是上一页的最后一条
            if (collect.getKey().equals(lastId) || programIds.contains(collect.getKey())) {
                continue;
            }
            programIds.add(collect.getKey());
            collectTimes.put(collect.getKey(), collect.getValue());
            page.add(collect.getKey());
            lastId = collect.getKey();
        }
        // Nothing new to request: a refresh empties the list, and the indicator is stopped here
        // because no response will arrive.
        if (page.isEmpty()) {
            if (isRefreshing) {
                programs.clear();
            }
            refreshListView.onRefreshComplete();
            showList();
            return;
        }
        // The ids go out comma-joined in one request, in stored order.
        requestData(28, TextUtils.join(",", page));
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        refreshListView.onRefreshComplete();
        // On error the list keeps its current items; only the indicator has been stopped.
        if (json == null || json.optInt("code") != 0) {
            return;
        }
        if (isRefreshing) {
            programs.clear();
        }
        JSONArray resp = json.optJSONArray("resp");
        // Starting from the last item's date means a page that continues the same day adds no
        // second header. Example: the list ends on day D and the page starts with day D, so the
        // rows are appended under the existing header.
        String lastDate = programs.isEmpty() ? null : programs.get(programs.size() - 1).getDate();
        for (int i = 0; resp != null && i < resp.length(); i++) {
            JSONObject p = resp.optJSONObject(i);
            String date = p.optString("date");
            // 日期变化时先加一行日期标题
            if (!date.equals(lastDate)) {
                UserInfoBean header = new UserInfoBean();
                // Headers carry the date too, so lastDate is right whether the last item is a
                // header or a row.
                header.setItemType(1);
                header.setDate(date);
                programs.add(header);
                lastDate = date;
            }
            UserInfoBean bean = new UserInfoBean();
            bean.setDate(date);
            bean.setProgramId(p.optString("program_id"));
            bean.setMoney(p.optString("money") + "元");
            bean.setEarnings(p.optString("earnings"));
            bean.setBelvedorIndex(p.optInt("belvedor_index"));
            bean.setCloseTime(p.optString("close_time"));
            // The collect time comes from the local table, not the response; it is null for an id
            // not read into collectTimes.
            bean.setTime(collectTimes.get(p.optString("program_id")));
            // hit: "1" 命中 "0" 未中 "" 未开奖
            String hit = p.optString("hit");
            // Example: hit "1" gives status 2, "0" gives 1, and "" or an absent field gives 0.
            bean.setStatus("1".equals(hit) ? 2 : "0".equals(hit) ? 1 : 0);
            bean.setExtraJson(p);
            programs.add(bean);
        }
        showList();
    }

    /**
     * 刷新列表；上拉加载时接着读下一页
     */
    void refreshList() {
        showList();
        // Load-more continues only when offset is above 0; a refresh only redraws.
        if (!isRefreshing && offset > 0) {
            loadPrograms();
        }
    }

    void showList() {
        programAdapter.notifyDataSetChanged();
        nullView.setVisibility(programs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 清空收藏前确认
     */
    void showClearDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_circledelete, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        ((TextView) view.findViewById(R.id.tv_delete)).setText("确认清空收藏的方案？");
        ((Button) view.findViewById(R.id.cancel_button)).setOnClickListener(new ProgramCollectDismissListener(this, dialog));
        Button confirm = (Button) view.findViewById(R.id.delete_button);
        confirm.setText("清空");
        confirm.setOnClickListener(new ProgramCollectClearListener(this, dialog));
        dialog.show();
        // The content is replaced after show(), because the dialog installs its default layout
        // when shown and would override an earlier setContentView.
        dialog.getWindow().setContentView(view);
    }
}
