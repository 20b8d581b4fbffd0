/*
 * Handles a tap on a name in the likes text built by FavortAdapter. A logged-out user goes to
 * openLogin. A logged-in one gets that user's Social_User_TimeLine_Activity started for request
 * code 150, using the id and name captured when the span was built.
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

class FavortUserClickListener implements View.OnClickListener {
    final FavortAdapter adapter;
    final String userId;
    final String userName;

    FavortUserClickListener(FavortAdapter adapter, String userId, String userName) {
        super();
        this.adapter = adapter;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Login is checked at tap time, not when the span was made, so a span built while logged
        // out opens the timeline after login.
        if(!AppApplication.getInstance().isLoggedIn()) {
            this.adapter.openLogin();
        } else {
            // The context and mode read here are the values the adapter's bind stored; the text
            // with these spans only exists after bind has run.
            Intent intent = new Intent(this.adapter.context, Social_User_TimeLine_Activity.class);
            intent.putExtra("user_id", this.userId);
            intent.putExtra("user_name", this.userName);
            // With mode 1 the timeline fragment starts the activity, so the result for code 150
            // reaches that fragment. Other modes start nothing, but the transition still runs.
            int mode = this.adapter.mode;
            switch (mode) {
                case 0: {
                    ((Social_TimeLine_New_Activity) this.adapter.context).startActivityForResult(intent, 150);
                    break;
                }
                case 1:
                    this.adapter.fragment.startActivityForResult(intent, 150);
                    break;
            }

            ((Activity) this.adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
