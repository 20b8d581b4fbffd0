/*
 * Lists the user's red packets split into three tabs. onCreate wires the tab views, titles, the
 * pull-to-refresh list and an adapter that starts empty. onResume requests -120 every time, and
 * showJsonNullError rebuilds packageLists and summaryTexts with one entry per tab in tabViews
 * order. It then clicks the current tab again so the page is redrawn. The tab, item, refresh and
 * convert listeners all receive this activity, so they can reach its lists, selectedIndex and
 * views; the per-tab lists must keep the same index order as tabViews.
 */
package com.belvedor.yibo.activity.me;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.adapter.RedListAdapter;
import com.belvedor.yibo.app_base.BaseBackActivity;
import com.belvedor.yibo.beans.MatchInfo;
import com.belvedor.yibo.tools.util.AppPreferences;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.views.pullrefresh_view.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Red_Package_Activity
 * 
 * 我的红包页：按标签（可用、已用完、已过期等）分组显示红包
 */
public class Red_Package_Activity extends BaseBackActivity {

    ArrayList<TextView> tabViews = new ArrayList<TextView>();       //标签
    ArrayList<String> tabTitles = new ArrayList<String>();          //各标签的标题，与 tabViews 一一对应
    /**
     * Index i holds the packets of tab i. The list is rebuilt from scratch on every successful
     * reply.
     */
    ArrayList<ArrayList<MatchInfo>> packageLists = new ArrayList<ArrayList<MatchInfo>>();  //各标签的红包
    /**
     * For each tab, three strings in order: the count, the face-value total and the balance total.
     */
    ArrayList<ArrayList<String>> summaryTexts = new ArrayList<ArrayList<String>>();       //各标签的三项汇总
    /**
     * Starts at 0, the available tab. The reply handler re-clicks tabViews.get(selectedIndex), so
     * the value must stay within 0..2.
     */
    int selectedIndex;                                //当前标签

    TextView titleText;                               //标题
    TextView firstSummaryText;
    TextView secondSummaryText;
    TextView thirdSummaryText;
    View headerLayout;                                //汇总布局
    View contentLayout;                               //列表布局
    View emptyView;                                   //没有红包时显示
    RedListAdapter packageAdapter;                    //红包列表的适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_package);
        titleText = (TextView) findViewById(R.id.tv_title);
        firstSummaryText = (TextView) findViewById(R.id.tv_count);
        secondSummaryText = (TextView) findViewById(R.id.tv_totalMoney);
        thirdSummaryText = (TextView) findViewById(R.id.tv_red_balance);
        headerLayout = findViewById(R.id.ll_redInfo);
        contentLayout = findViewById(R.id.ll_redList);
        emptyView = findViewById(R.id.ll_noRedPackage);
        // 标签顺序与红包状态一致：0 可用（含未生效）、1 已用完、2 已过期
        tabViews.add((TextView) findViewById(R.id.tv_left));
        tabViews.add((TextView) findViewById(R.id.tv_middle));
        tabViews.add((TextView) findViewById(R.id.tv_right));
        tabTitles.add("可用红包");
        tabTitles.add("已用完的红包");
        tabTitles.add("已过期的红包");
        RedPackageTabClickListener tabClickListener = new RedPackageTabClickListener(this);
        // 选中的标签文字为红色
        ColorStateList tabColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xffe23c3c, 0xff333333});
        // One listener serves all three tabs. The color list gives the first color to a selected
        // tab and the second otherwise, because the empty state set at the end matches every
        // state.
        for (TextView tab : tabViews) {
            tab.setOnClickListener(tabClickListener);
            tab.setTextColor(tabColors);
        }
        findViewById(R.id.btn_exchange).setOnClickListener(new RedPackageConvertClickListener(this));

        PullToRefreshListView refreshListView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        // Pull-up loading is off because the handler shows the whole resp array at once, with no
        // paging.
        refreshListView.setPullLoadEnabled(false);
        refreshListView.setOnRefreshListener(new RedPackageRefreshListener(this));
        ListView listView = refreshListView.getRefreshableView();
        packageAdapter = new RedListAdapter(this, new ArrayList<MatchInfo>());
        listView.setAdapter(packageAdapter);
        listView.setOnItemClickListener(new RedPackageItemClickListener(this));
        // Marks the first tab as selected and sets its title before any data arrives, matching the
        // initial selectedIndex of 0.
        tabViews.get(0).setSelected(true);
        titleText.setText(tabTitles.get(0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页都重新取红包（买红包、兑换后余额会变）
        requestData(-120, AppPreferences.getLoginToken());
    }

    @Override
    protected void showJsonNullError(JSONObject json) {
        super.showJsonNullError(json);
        if (json == null) {
            return;
        }
        try {
            // A nonzero code returns before the clears below, so the lists from the previous reply
            // stay in place.
            if (json.has("code") && json.getInt("code") != 0) {
                if (!TextUtils.isEmpty(json.optString("msg"))) {
                    AppUtils.showToast(json.getString("msg"));
                }
                return;
            }
            JSONArray resp = json.optJSONArray("resp");
            // Cleared and then refilled with one empty list per tab, so get(tab) works even for a
            // tab that ends up with no packets.
            packageLists.clear();
            summaryTexts.clear();
            for (int i = 0; i < tabViews.size(); i++) {
                packageLists.add(new ArrayList<MatchInfo>());
            }
            // Running totals per tab, kept as BigDecimal so that cent amounts add without
            // floating-point drift.
            BigDecimal[] amounts = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            BigDecimal[] balances = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            // A missing resp array leaves all three tabs empty, with zero totals.
            for (int i = 0; resp != null && i < resp.length(); i++) {
                JSONObject red = resp.getJSONObject(i);
                // 状态：0 可用 1 用完 2 过期 3 未生效（未生效的放在可用标签里）
                String status = red.optString("status");
                // Status 3, an unknown status or a missing status all go to tab 0. Example: status
                // "2" gives tab 2, grey text and the expired-date wording.
                int tab = "1".equals(status) ? 1 : "2".equals(status) ? 2 : 0;
                MatchInfo item = new MatchInfo();
                // The packet fid is stored through setUserName. Unlike optString, getString throws
                // when fid is absent, which ends the loop in the catch.
                item.setUserName(red.getString("fid"));
                item.setRedName(red.optString("red_name"));
                item.setBalance(red.optString("balance") + "元");
                // Packets that are not yet active show their start date instead of an end date.
                if ("3".equals(status)) {
                    item.setDate(red.optString("start_date") + " 起可用");
                } else if (tab == 2) {
                    item.setDate("已于 " + red.optString("end_date") + " 过期");
                } else {
                    item.setDate("有效期至 " + red.optString("end_date"));
                }
                if (tab != 0) {
                    // Used-up and expired packets get grey text. Items in the available tab get no
                    // text color here.
                    item.setTextColor("999999");
                }
                packageLists.get(tab).add(item);
                // A missing amount counts as 0. A non-numeric one throws NumberFormatException and
                // ends the loop in the catch. Example: amounts 5 and 10.5 in tab 0 add up to 15.5.
                amounts[tab] = amounts[tab].add(new BigDecimal(red.optString("amount", "0")));
                balances[tab] = balances[tab].add(new BigDecimal(red.optString("balance", "0")));
            }
            for (int i = 0; i < tabViews.size(); i++) {
                ArrayList<String> texts = new ArrayList<String>();
                texts.add("共" + packageLists.get(i).size() + "个");
                // setScale(2) with no rounding mode needs values with at most two decimals. For
                // example, 15.5 prints as 15.50, but a value with three decimals would throw
                // ArithmeticException.
                texts.add("面额" + amounts[i].setScale(2) + "元");
                texts.add("余额" + balances[i].setScale(2) + "元");
                summaryTexts.add(texts);
            }
            // 重新显示当前标签
            tabViews.get(selectedIndex).performClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
