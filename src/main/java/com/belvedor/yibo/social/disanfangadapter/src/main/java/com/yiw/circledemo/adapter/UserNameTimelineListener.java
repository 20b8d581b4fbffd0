/*
 * Opens the timeline of the user whose id and name were given at construction, passing them as
 * user_id and user_name. If nobody is logged in, it calls the CommentAdapter's startLogin instead.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Social_User_TimeLine_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UserNameTimelineListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final String userId;
    final String userName;

    UserNameTimelineListener(CommentAdapter adapter, String userId, String userName) {
        super();
        this.adapter = adapter;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if(!AppApplication.getInstance().isLoggedIn()) {
            this.adapter.startLogin();
        } else {
            // The adapter's context is cast to Social_Detail_Activity to start the screen for
            // request code 150, so this works only while that context is one. The slide transition
            // must follow the start to animate it.
            Intent intent = new Intent(this.adapter.context, Social_User_TimeLine_Activity.class);
            intent.putExtra("user_id", this.userId);
            intent.putExtra("user_name", this.userName);
            ((Social_Detail_Activity) this.adapter.context).startActivityForResult(intent, 150);
            ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
