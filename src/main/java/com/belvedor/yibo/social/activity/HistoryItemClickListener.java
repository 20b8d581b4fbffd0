/*
 * Item click handler for the history list that follows the same rule as the new-message list. A
 * topic of "0" opens the detail screen for the conversation id stored in the like-count field, and
 * any other topic shows the row's category as a toast.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.tools.util.AppUtils;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {

    final Social_History_Activity activity;

    HistoryItemClickListener(Social_History_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // position indexes historyList directly, so the adapter must show exactly this list in the
        // same order.
        if (activity.historyList.get(position).getTopic().equals("0")) {
            Intent intent = new Intent(activity, Social_Detail_Activity.class);
            // Logs the raw id text before parsing, which shows the offending value when parseInt
            // below throws on non-numeric text.
            Logger.log("scsdcsd", activity.historyList.get(position).getLikeCount());
            intent.putExtra("conversation_id", Integer.parseInt(activity.historyList.get(position).getLikeCount()));
            activity.startActivityForResult(intent, 210);
            // The slide animations are set right after startActivityForResult so that they apply
            // to this transition.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else {
            AppUtils.showToast(activity.historyList.get(position).getCategory());
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
