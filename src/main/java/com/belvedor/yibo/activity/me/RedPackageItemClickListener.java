/*
 * Opens the red-package detail screen for a tapped row, looking the row up in the list that the
 * activity's selectedIndex currently points to.
 */
package com.belvedor.yibo.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RedPackageItemClickListener implements AdapterView.OnItemClickListener {

    final Red_Package_Activity activity;

    RedPackageItemClickListener( Red_Package_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long rowId) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Intent intent = new Intent(activity, Red_Detail_Activity.class);
        // packageLists is indexed twice: selectedIndex picks the list shown now, and position
        // picks the row. That row's getUserName value is sent as the "fid" extra.
        intent.putExtra("fid", activity.packageLists.get(activity.selectedIndex).get(position).getUserName());
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onItemClickExit();
    }
}
