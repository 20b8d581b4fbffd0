/*
 * Click handler for the grid's add cell. In social-post mode it first tells the posting activity
 * to prepare, then opens the picture selection screen for a result under the adapter's pick
 * request code. The only extra it passes is the current number of selected paths, as
 * existingCount. The adapter's context must be an Activity, and must be a Social_Post_Activity
 * whenever socialPost is set.
 */
package com.belvedor.yibo.views.upmoreimage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.activity.caiqr_activitys.Select_Picture_Activity;
import com.belvedor.yibo.social.activity.Social_Post_Activity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class AddImageClickListener implements View.OnClickListener {
    final PostImageAdapter adapter;

    AddImageClickListener(PostImageAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        //如果是社区选择图片发帖，先通知发帖页面
        if(adapter.socialPost){
        	((Social_Post_Activity) adapter.context).prepareImagePick();
        }
        // 已选张数随 existingCount 交给照片墙，连同已选最多九张
        ((Activity) adapter.context).startActivityForResult(new Intent(adapter.context, Select_Picture_Activity.class)
                .putExtra("existingCount", adapter.selectedPaths.size()), PostImageAdapter.pickRequestCode);
        NBSEventTraceEngine.onClickEventExit();
    }
}
