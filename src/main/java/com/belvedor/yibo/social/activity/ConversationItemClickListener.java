/*
 * Item click handler for the new-message list. A row whose topic is "0" opens the detail screen
 * for its conversation, and any other row shows its category text as a toast.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.tools.util.AppUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ConversationItemClickListener implements AdapterView.OnItemClickListener {

    final New_Message_Activity activity;

    ConversationItemClickListener(New_Message_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // getTopic() must not return null here, or equals throws before either branch runs.
        if (activity.messageList.get(position).getTopic().equals("0")) {
            Intent intent = new Intent(activity, Social_Detail_Activity.class);
            // The conversation id is carried in the row's like-count field and must parse as an
            // int; text such as "12a" makes parseInt throw NumberFormatException.
            intent.putExtra("conversation_id", Integer.parseInt(activity.messageList.get(position).getLikeCount()));
            // Request code 210 is returned to this activity's result callback when the detail
            // screen finishes.
            activity.startActivityForResult(intent, 210);
            activity.overridePendingTransition(
                    R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            AppUtils.showToast(activity.messageList.get(position).getCategory());
        }
        NBSEventTraceEngine.onItemClickExit();
    }
}
