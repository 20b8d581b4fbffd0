/*
 * Opens a user's timeline on the detail screen after a login check, calling the CommentAdapter's
 * startLogin when logged out. The id comes from the userId argument and the display name from the
 * User object, so callers must pass a matching pair.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Social_User_TimeLine_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.User;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UserTimelineListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final String userId;
    final User user;

    UserTimelineListener(CommentAdapter adapter, String userId, User user) {
        super();
        this.adapter = adapter;
        this.userId = userId;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if(!AppApplication.getInstance().isLoggedIn()) {
            this.adapter.startLogin();
        } else {
            // The context cast requires a Social_Detail_Activity, which receives the code 150
            // result. The slide transition must follow the start immediately to apply to it.
            Intent intent = new Intent(this.adapter.context, Social_User_TimeLine_Activity.class);
            intent.putExtra("user_id", this.userId);
            intent.putExtra("user_name", this.user.getName());
            ((Social_Detail_Activity) this.adapter.context).startActivityForResult(intent, 150);
            ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
