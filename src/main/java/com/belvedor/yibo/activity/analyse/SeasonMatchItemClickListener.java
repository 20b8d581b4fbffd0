/*
 * Makes the tapped season the only selected entry and closes the season popup. It then stores the
 * new season id, shows the subtitle, and starts a pull refresh with the list scrolled back to the
 * top.
 */
package com.belvedor.yibo.activity.analyse;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 点击某一项
 */
class SeasonMatchItemClickListener implements AdapterView.OnItemClickListener {

    final SeasonMatch_Forecast_Activity activity;

    SeasonMatchItemClickListener(SeasonMatch_Forecast_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // The tapped entry is marked first and the loop clears all others, so exactly one stays
        // selected; with three seasons and position 1, entries 0 and 2 end up unselected.
        activity.seasonList.get(position).setSelected(true);
        activity.selectedIndex = position;
        for (int i = 0; i < activity.seasonList.size(); i++) {
            if (i != position) {
                activity.seasonList.get(i).setSelected(false);
            }
        }
        activity.seasonAdapter.notifyDataSetChanged();
        // The popup may not have been created yet, hence the null check.
        if (activity.seasonPopup != null)
            activity.seasonPopup.dismiss();
        // The season id becomes seasonId for later requests; the subtitle is only displayed.
        activity.seasonId = activity.seasonList.get(position).getId();
        activity.seasonNameText.setText(activity.seasonList.get(position).getSubtitle());
        // seasonId is assigned before this call, so the pull-down request in
        // SeasonMatchRefreshListener reads the new id.
        activity.refreshListView.doPullRefreshing(true, 100);
        activity.listView.setSelection(0);
        NBSEventTraceEngine.onItemClickExit();
    }
}
