/*
 * Click handler for the football tab of the forecast fragment. It highlights the football tab,
 * dims the basketball one and sets isFootball. It then resets the paging cursor and the footer
 * from the football list before handing that list to the adapter.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FootballTabClickListener implements View.OnClickListener{

    final Match_Forecast_Fragment fragment;

    FootballTabClickListener(Match_Forecast_Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.footballTab.setTextColor(fragment.getResources().getColor(R.color.text333));
        fragment.footballTabLine.setVisibility(View.VISIBLE);
        fragment.basketballTab.setTextColor(fragment.getResources().getColor(R.color.text999));
        fragment.basketballTabLine.setVisibility(View.INVISIBLE);
        fragment.isFootball = true;
        // An empty list, or one whose first item is disabled (the placeholder parseMatchList adds
        // when no matches came back), means there are no more pages, so the cursor is cleared and
        // the footer stops offering more.
        if (fragment.footballList.isEmpty() || !fragment.footballList.get(0).isEnabled()) {
            fragment.lastItemId = "";
            fragment.refreshListView.getFooterLoadingLayout().setHasMoreData(false);
        } else {
            // Paging resumes after the last item's content, which the pull-up listener sends with
            // the next page request.
            fragment.lastItemId = fragment.footballList.get(fragment.footballList.size() - 1).getContent();
            fragment.refreshListView.getFooterLoadingLayout().setHasMoreData(true);
        }
        fragment.adapter.showFootball(fragment.footballList);
        NBSEventTraceEngine.onClickEventExit();
    }

}
