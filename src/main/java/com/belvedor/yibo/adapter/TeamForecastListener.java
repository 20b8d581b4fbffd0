/*
 * Click handler for a team result in the search list: it stores the item in the app's search
 * record cache, then opens the team forecast screen, sliding in from the right. The nick name is
 * passed as the team id and the head image URL field as the team name.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.TeamMatch_Forecast_Activity;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.database.SocialMessage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class TeamForecastListener implements View.OnClickListener
{
    final SocialMessage item;
    final  SearchResultAdapter host;
    TeamForecastListener( com.belvedor.yibo.adapter.SearchResultAdapter host,SocialMessage item) {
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

        Intent intent = new Intent(host.context,TeamMatch_Forecast_Activity.class);
        intent.putExtra("team_id",item.getNickName());
        intent.putExtra("team_name",item.getHeadImageUrl());
        host.context.startActivity(intent);
        ((Activity)host.context).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
