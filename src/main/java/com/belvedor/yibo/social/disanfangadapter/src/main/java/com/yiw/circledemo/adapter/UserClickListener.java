/*
 * Click handler behind each name span in CommentAdapter2. Logged-in users get that user's timeline
 * screen, with the id and name as extras; logged-out users go through the adapter's startLogin.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Social_User_TimeLine_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_TimeLine_New_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class UserClickListener implements View.OnClickListener {
    final CommentAdapter2 adapter;
    final String authorName;
    final String userId;

    /**
     * Argument order is userId then authorName, which matches the call in buildUserSpan.
     */
    UserClickListener(CommentAdapter2 adapter, String userId, String authorName) {
        this.adapter = adapter;
        this.userId = userId;
        this.authorName = authorName;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (AppApplication.getInstance().isLoggedIn()) {
            Intent intent = new Intent(this.adapter.context, Social_User_TimeLine_Activity.class);
            intent.putExtra("user_id", this.userId);
            intent.putExtra("user_name", this.authorName);
            // Both hosts use request code 150: the activity when sourceType is 0 and the fragment
            // when it is 1. Any other value starts nothing, though the transition below still
            // runs.
            switch (this.adapter.sourceType) {
                case 0:
                    ((Social_TimeLine_New_Activity) this.adapter.context).startActivityForResult(intent, 150);
                    break;
                case 1:
                    this.adapter.fragment.startActivityForResult(intent, 150);
            }

            ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            this.adapter.startLogin();
        }

        NBSEventTraceEngine.onClickEventExit();
    }
}
