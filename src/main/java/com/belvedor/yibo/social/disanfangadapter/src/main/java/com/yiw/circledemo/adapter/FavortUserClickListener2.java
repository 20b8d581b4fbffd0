/*
 * Handles a tap on a name in a post's list of likers. When the app reports a logged-in user, it
 * opens the timeline screen of the CircleItem's user with id and name extras. Otherwise it starts
 * the adapter's login flow. The adapter's context is cast to Social_Detail_Activity, so it must be
 * one.
 */
package com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.app_base.AppApplication;
import com.belvedor.yibo.social.activity.Social_User_TimeLine_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.Social_Detail_Activity;
import com.belvedor.yibo.social.disanfangadapter.src.main.java.com.yiw.circledemo.bean.CircleItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FavortUserClickListener2 implements View.OnClickListener {

    final CircleAdapter2 adapter;
    final CircleItem item;

    FavortUserClickListener2 (CircleAdapter2 adapter, CircleItem item) {
        this.adapter = adapter;
        this.item       = item;
    }

    @Override
    public void onClick (View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (AppApplication.getInstance().isLoggedIn()) {
            Intent intent = new Intent(adapter.context, Social_User_TimeLine_Activity.class);
            intent.putExtra("user_id", item.getUser().getUserId());
            intent.putExtra("user_name", item.getUser().getUserName());
            ((Social_Detail_Activity) adapter.context).startActivityForResult(intent, 100);
            ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            adapter.startLogin();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
