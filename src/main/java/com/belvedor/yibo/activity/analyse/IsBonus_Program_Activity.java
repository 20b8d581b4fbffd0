/*
 * Lists winning programs grouped by date in a pinned-section pull-to-refresh list. onCreate shows
 * a loading indicator and sends request 29; the reply reaches showJsonNullError, which parses it
 * with parsePrograms into programs, the list shared with ProgramBonusAdapter, while failures land
 * in showRequestError. Both callbacks end the loading and refresh states and toggle the empty
 * view, which also takes a click listener.
 */
package com.belvedor.yibo.activity.analyse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.ProgramBonusAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.UserInfoBean;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshPinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 中奖方案（请求 29；刷新见 IsBonusClickListener / IsBonusRefreshListener）
 */
public class IsBonus_Program_Activity extends BaseBackActivity {

    List<UserInfoBean> programs = new ArrayList<>();   // 方案（含日期标题行）
    ProgramBonusAdapter programAdapter;
    PullToRefreshPinnedSectionListView refreshListView;
    View nullView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful_plan);
        String title = getIntent().getStringExtra("title");
        // Without a title extra the layout's own title text stays.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        programAdapter = new ProgramBonusAdapter(this, programs);
        refreshListView = (PullToRefreshPinnedSectionListView) findViewById(R.id.pullToRefreshPinnedSectionListView);
        refreshListView.getRefreshableView().setAdapter(programAdapter);
        refreshListView.setOnRefreshListener(new IsBonusRefreshListener(this));
        nullView = findViewById(R.id.lay_nullList);
        nullView.setOnClickListener(new IsBonusClickListener(this));

        showLoading();
        sendRequest(29);
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        dismissLoading();
        // Ending the refresh first stops the pull-to-refresh spinner on every reply, parsed or
        // not.
        refreshListView.onRefreshComplete();
        super.showJsonNullError(json);
        // optInt gives 0 when code is absent, so such replies are parsed too; a non-zero code
        // keeps the previous programs.
        if (json != null && json.optInt("code") == 0) {
            parsePrograms(json.optJSONArray("resp"));
        }
        nullView.setVisibility(programs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void showRequestError(String errorMessage) {
        dismissLoading();
        refreshListView.onRefreshComplete();
        super.showRequestError(errorMessage);
        // A failed request keeps whatever was shown before, so the empty view appears only if
        // nothing has loaded yet.
        nullView.setVisibility(programs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 按日期分组：每个日期先一行标题（itemType 1），再是该日的方案
     */
    void parsePrograms(JSONArray resp) {
        // Dates are grouped only when consecutive: rows dated d1, d1, d2 give header d1, two
        // programs, header d2, one program; a date that returns later gets a second header. A null
        // resp just empties the list.
        programs.clear();
        String lastDate = null;
        for (int i = 0; resp != null && i < resp.length(); i++) {
            JSONObject p = resp.optJSONObject(i);
            String date = p.optString("date");
            if (!date.equals(lastDate)) {
                UserInfoBean header = new UserInfoBean();
                header.setItemType(1);
                header.setDate(date);
                programs.add(header);
                lastDate = date;
            }
            UserInfoBean bean = new UserInfoBean();
            bean.setDate(date);
            bean.setProgramId(p.optString("program_id"));
            bean.setMoney(p.optString("money"));
            bean.setEarnings(p.optString("earnings"));
            bean.setBelvedorIndex(p.optInt("belvedor_index"));
            // hit: "1" 命中 "0" 未中 "" 未开奖（显示概率）
            String hit = p.optString("hit");
            // Hit "1" gives status 2, "0" gives 1, anything else, including a missing key, gives
            // 0.
            bean.setStatus("1".equals(hit) ? 2 : "0".equals(hit) ? 1 : 0);
            // The raw JSON object is kept on the bean alongside the parsed fields.
            bean.setExtraJson(p);
            programs.add(bean);
        }
        programAdapter.notifyDataSetChanged();
    }
}
