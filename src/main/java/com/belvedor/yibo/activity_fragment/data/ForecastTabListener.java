/*
 * Click handler that switches the forecast list to the basketball tab. It restyles both tab
 * headers, clears the football flag, resets the paging state from the cached basketball list, and
 * hands that list to the adapter.
 */
package com.belvedor.yibo.activity_fragment.data;

import android.view.View;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ForecastTabListener implements View.OnClickListener {

    final Match_Forecast_Fragment fragment;

    ForecastTabListener(Match_Forecast_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.footballTab.setTextColor(fragment.getResources().getColor(R.color.text999));
        fragment.footballTabLine.setVisibility(View.INVISIBLE);
        fragment.basketballTab.setTextColor(fragment.getResources().getColor(R.color.text333));
        fragment.basketballTabLine.setVisibility(View.VISIBLE);
        fragment.isFootball = false;
        // isEmpty is checked first, so get(0) is never called on an empty list. Example: three
        // items with the first enabled give a lastItemId from item 2 and more data; an empty list
        // gives an empty lastItemId and no more data.
        if (!fragment.basketballList.isEmpty() && fragment.basketballList.get(0).isEnabled()) {
            fragment.lastItemId = fragment.basketballList.get(fragment.basketballList.size() - 1).getContent();
            fragment.refreshListView.getFooterLoadingLayout().setHasMoreData(true);
        } else {
            fragment.lastItemId = "";
            fragment.refreshListView.getFooterLoadingLayout().setHasMoreData(false);
        }
        // The adapter receives the list only after lastItemId and the footer state match it.
        fragment.adapter.setData(fragment.basketballList);
        NBSEventTraceEngine.onClickEventExit();
    }
}
