/*
 * Records which head image was tapped. The position is stored on the activity as selectedIndex and
 * also passed to the adapter's setSelectedPosition, which keeps the two in step.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class HeadImageItemClickListener implements AdapterView.OnItemClickListener {

    private final Change_HeadImage_Activity activity;

    HeadImageItemClickListener(Change_HeadImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);

        activity.selectedIndex = position;
        activity.headImageAdapter.setSelectedPosition(position);

        NBSEventTraceEngine.onItemClickExit();
    }
}
