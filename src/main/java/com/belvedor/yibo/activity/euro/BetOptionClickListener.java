/*
 * Picks the bet option index for a tap and rewrites every option's selected flag to match it.
 */
package com.belvedor.yibo.activity.euro;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 下注选项点击监听器。<br>
 * 更新所选选项并同步各选项的选中状态。
 */
class BetOptionClickListener implements AdapterView.OnItemClickListener {

    final Fast_Bet_Activity activity;

    BetOptionClickListener(Fast_Bet_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Outside quick-bet mode an option whose id is 1 cannot be chosen, and selectedIndex keeps
        // its previous value.
        if (!activity.quickBet) {
            int id1 = activity.options.get(position).getId();
            if (id1 != 1) {
                activity.selectedIndex = position;
                activity.refreshOptions();
            }
        } else {
            activity.selectedIndex = position;
            activity.refreshOptions();
        }
        // The loop runs even when the tap was ignored, so flags are reset to the existing
        // selectedIndex; an out-of-range index leaves no option selected.
        int size = activity.options.size();
        for (int i = 0; i < size; i++) {
            if (i == activity.selectedIndex) {
                activity.options.get(i).setSelected(true);
            } else {
                activity.options.get(i).setSelected(false);
            }
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
