/*
 * Opens the group timeline activity for the tapped group, passing its id as "groupId" and its
 * message text as "groupName", with a slide transition. The activity starts from the adapter's
 * context, but the transition cast needs that context to be an Activity.
 */
package com.belvedor.yibo.social.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.belvedor.yibo.social.model.ReportInfo;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class GroupClickListener implements View.OnClickListener {
    final GroupListAdapter adapter;
    final ReportInfo group;

    GroupClickListener(GroupListAdapter adapter, ReportInfo group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(adapter.context, Social_TimeLine_New_Activity.class);
        intent.putExtra("groupId", group.getGroupId());
        intent.putExtra("groupName", group.getMessage());
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
