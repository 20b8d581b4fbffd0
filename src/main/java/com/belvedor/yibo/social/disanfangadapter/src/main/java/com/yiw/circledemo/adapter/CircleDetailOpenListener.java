/*
 * Starts Social_Detail_Activity for a tapped timeline item, except when tapped on that screen
 * itself. The extras conversation_id and id carry the item's getFavortCount() and
 * getCommentCount() values. The request code is 210, and it is sent from the activity or the
 * fragment according to timelineType.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CircleDetailOpenListener implements View.OnClickListener {
    final CircleAdapter holder;
    final CircleItem item;

    CircleDetailOpenListener(CircleAdapter holder, CircleItem item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if(!this.holder.context.getClass().getSimpleName().equals("Social_Detail_Activity")) {
            // The screen check compares getSimpleName() with a literal, so the literal must follow
            // any rename of Social_Detail_Activity.
            Intent intent = new Intent(this.holder.context, Social_Detail_Activity.class);
            intent.putExtra("conversation_id", this.item.getFavortCount());
            intent.putExtra("id", this.item.getCommentCount());
            // With 1 the fragment receives the code 210 result, and with 0 the timeline activity
            // does. Other values launch nothing, but the context is still cast to Activity for the
            // transition.
            int type = this.holder.timelineType;
            switch (type) {
                case 0: {
                    ((Social_TimeLine_New_Activity) this.holder.context).startActivityForResult(intent, 210);
                    break;
                }
                case 1:
                    this.holder.fragment.startActivityForResult(intent, 210);
                    break;
            }

            ((Activity) this.holder.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
