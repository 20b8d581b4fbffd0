/*
 * Opens the group timeline for a tapped item with no login check. It passes the item's
 * getContent() as groupId and getPicture() as groupName to Social_TimeLine_New_Activity.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CircleGroupClickListener implements View.OnClickListener {
    final CircleAdapter holder;
    final CircleItem item;

    CircleGroupClickListener(CircleAdapter holder, CircleItem item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(this.holder.context, Social_TimeLine_New_Activity.class);
        intent.putExtra("groupId", this.item.getContent());
        intent.putExtra("groupName", this.item.getPicture());
        // Plain startActivity returns no result to the caller. The transition call after it must
        // directly follow the start to animate this launch, and it needs the context to be an
        // Activity.
        this.holder.context.startActivity(intent);
        ((Activity) this.holder.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
