/*
 * Item click for the red-pay list. It clears the selected flag on every entry in the shared
 * SlipStore list, marks the tapped entry and stores it as the selected item. It then refreshes the
 * adapter and closes the screen with a backward slide.
 */
package com.belvedor.yibo.activity.betting;

import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.SlipStore;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedPaySelectItemClickListener implements AdapterView.OnItemClickListener {
    final Select_Red_Pay_List_Activity activity;

    RedPaySelectItemClickListener(Select_Red_Pay_List_Activity select_Red_Pay_List_Activity) {
        this.activity = select_Red_Pay_List_Activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // Clearing every flag first leaves exactly one entry marked: tapping entry 2 after entry 0
        // leaves only entry 2 selected.
        for (int i = 0; i < SlipStore.ads.size(); i++) {
            SlipStore.ads.get(i).setSelected(false);
        }
        SlipStore.ads.get(position).setSelected(true);
        SlipStore.selectedAd = SlipStore.ads.get(position);
        this.activity.redPayAdapter.notifyDataSetChanged();
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        NBSEventTraceEngine.onItemClickExit();
    }
}
