/*
 * Opens the timeline of the user shown on a timeline item. A logged-out visitor goes to the
 * adapter's startLogin. A logged-in one gets Social_User_TimeLine_Activity with that user's id and
 * name, started for request code 150 from the host activity or from the fragment.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Social_User_TimeLine_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ItemUserClickListener implements View.OnClickListener {
    final CircleAdapter holder;
    final CircleItem item;

    ItemUserClickListener(CircleAdapter holder, CircleItem item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Checked against the application singleton on every tap, so the same listener serves both
        // logged-out and logged-in states.
        if(!AppApplication.getInstance().isLoggedIn()) {
            this.holder.startLogin();
        } else {
            // The slide transition after the switch runs for every timelineType, including values
            // that start nothing.
            Intent intent = new Intent(this.holder.context, Social_User_TimeLine_Activity.class);
            intent.putExtra("user_id", this.item.getUser().getId());
            // Logs the user id under a fixed tag; concatenating with an empty string turns the id
            // into text for the log call.
            Logger.log("qwerc", this.item.getUser().getId() + "");
            intent.putExtra("user_name", this.item.getUser().getName());
            // timelineType 0 starts from the host activity and 1 from the timeline fragment. Case 1
            // is last, so it leaves the switch without a break.
            int type = this.holder.timelineType;
            switch (type) {
                case 0: {
                    ((Social_TimeLine_New_Activity) this.holder.context).startActivityForResult(intent, 150);
                    break;
                }
                case 1:
                    // Starting from the timeline fragment routes the code 150 result to that
                    // fragment.
                    this.holder.fragment.startActivityForResult(intent, 150);
            }

            ((Activity) this.holder.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
