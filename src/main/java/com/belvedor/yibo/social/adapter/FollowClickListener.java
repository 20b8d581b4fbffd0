/*
 * Opens the tapped user's timeline activity for a result with request code 100, passing the item's
 * cover as "user_id" and its sort key as "user_name", then plays a slide-in-from-right transition.
 */
package com.belvedor.yibo.social.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.social.activity.Social_User_TimeLine_Activity;
import com.belvedor.yibo.social.model.MediaItem;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FollowClickListener implements View.OnClickListener {
    final FollowAdapter adapter;
    final MediaItem user;

    FollowClickListener(FollowAdapter adapter, MediaItem user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The adapter's context is cast to Activity, so the adapter must be built with an Activity
        // context or the click throws ClassCastException; the result returns to that activity's
        // onActivityResult.
        Intent intent = new Intent(adapter.context, Social_User_TimeLine_Activity.class);
        intent.putExtra("user_id", user.getCover());
        intent.putExtra("user_name", user.getSortKey());
        ((Activity) adapter.context).startActivityForResult(intent, 100);

        ((Activity) adapter.context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        NBSEventTraceEngine.onClickEventExit();
    }
}
