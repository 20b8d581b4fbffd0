/*
 * Click handler for a season result in the search list: it records the item in the app's search
 * record cache, then opens the season forecast screen with a slide transition. The item's nick
 * name is passed as the season id and its head image URL field as the season name.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.SeasonMatch_Forecast_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.database.SocialMessage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SeasonForecastListener implements View.OnClickListener
{
    final SocialMessage item;
    final  SearchResultAdapter host;
    SeasonForecastListener( com.belvedor.yibo.adapter.SearchResultAdapter host,SocialMessage item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        //已有记录时先删除再重新保存
        if(AppApplication.getInstance().getDataCache().containsRecord(item.getNickName(),item.getType()+"")){
            AppApplication.getInstance().getDataCache().deleteRecord(item);
        }
        AppApplication.getInstance().getDataCache().saveRecord(item);

        Intent intent = new Intent(host.context,SeasonMatch_Forecast_Activity.class);
        intent.putExtra("season_id",item.getNickName());
        intent.putExtra("season_name",item.getHeadImageUrl());
        host.context.startActivity(intent);
        ((Activity)host.context).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
