/*
 * Click handler for a search result's see-more row: it opens the search-all screen with the
 * adapter's keyword and a search type, then plays a slide-in transition. The type is 2 when the
 * item's head image URL field holds the fixed label text, and 1 otherwise.
 */
package com.belvedor.yibo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.analyse.Search_All_Activity;
import com.belvedor.yibo.database.SocialMessage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class SearchAllListener implements View.OnClickListener
{
    final SocialMessage item;
    final  SearchResultAdapter host;
    SearchAllListener( com.belvedor.yibo.adapter.SearchResultAdapter host,SocialMessage item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(host.context,Search_All_Activity.class);
        intent.putExtra("searchWords",host.keyword);
        if(item.getHeadImageUrl().equals("查看更多相关球队")){
            intent.putExtra("searchType",2);
        }
        else{
            intent.putExtra("searchType",1);
        }
        host.context.startActivity(intent);
        ((Activity)host.context).overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
