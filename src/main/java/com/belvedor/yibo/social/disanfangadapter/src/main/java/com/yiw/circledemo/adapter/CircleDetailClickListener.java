/*
 * Opens the detail screen for a tapped timeline item, unless the current screen already is
 * Social_Detail_Activity. The item's getFavortCount() and getCommentCount() values go out as the
 * extras conversation_id and id. The adapter's timelineType chooses whether the timeline activity
 * or the fragment starts the screen for request code 210.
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

class CircleDetailClickListener implements View.OnClickListener {
    final CircleAdapter holder;
    final CircleItem item;

    CircleDetailClickListener(CircleAdapter holder, CircleItem item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Already on the detail screen: nothing to open
        if(!this.holder.context.getClass().getSimpleName().equals("Social_Detail_Activity")) {
            // Reached only when the host's simple class name differs from the string literal.
            // Renaming Social_Detail_Activity without changing that literal would let the detail
            // screen open itself again.
            Intent intent = new Intent(this.holder.context, Social_Detail_Activity.class);
            intent.putExtra("conversation_id", this.item.getFavortCount());
            intent.putExtra("id", this.item.getCommentCount());
            // 0 casts the context to Social_TimeLine_New_Activity and 1 uses the adapter's
            // fragment. Any other value starts nothing, yet the slide transition that follows
            // still runs, and it must come right after a start to animate it.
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
