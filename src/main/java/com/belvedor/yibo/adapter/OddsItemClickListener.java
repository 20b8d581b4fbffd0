/*
 * Handles a tap on an odds company row. It first logs an analytics event named for the adapter's
 * current odds type, with the company name attached. It then opens the odds detail screen with
 * that type, the company name and the names of every company in the adapter, in list order.
 */
package com.belvedor.yibo.adapter;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.activity.analyse.Football_Odds_Details_Activity;
import com.belvedor.yibo.beans.PrizeBean;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

class OddsItemClickListener implements View.OnClickListener{

    final OddsAdapter adapter;
    final PrizeBean odds;

    OddsItemClickListener(final OddsAdapter adapter,final PrizeBean itemBean)
    {
        this.adapter = adapter;
        this.odds = itemBean;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("company",odds.getOddsWin());
        // Types 0, 1 and 2 each have their own event name; any other type logs nothing but still
        // opens the detail screen.
        switch (adapter.oddsType){
            case 0:
                MobclickAgent.onEvent(adapter.context,"oddscompanyname_europe",map);
                break;
            case 1:
                MobclickAgent.onEvent(adapter.context, "oddscompanyname_asia", map);
                break;
            case 2:
                MobclickAgent.onEvent(adapter.context,"oddscompanyname_daxiaoqiu",map);
                break;
        }
        Intent intent = new Intent(adapter.context, Football_Odds_Details_Activity.class);
        intent.putExtra("currentOddsStyle", adapter.oddsType);
        intent.putExtra("company_name",odds.getOddsWin());
        // 详情页的公司标签栏：本列表的公司，按显示顺序
        ArrayList<String> companies = new ArrayList<String>();
        // Names are read through getItem, so the list matches what the adapter holds now. For
        // example, three rows give three names in row order, with the tapped company among them.
        for (int i = 0; i < adapter.getCount(); i++) {
            companies.add(((PrizeBean) adapter.getItem(i)).getOddsWin());
        }
        intent.putStringArrayListExtra("company_list", companies);
        adapter.context.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }

}
