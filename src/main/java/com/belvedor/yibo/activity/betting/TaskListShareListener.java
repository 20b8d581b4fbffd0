/*
 * Marks a share post as started by setting the activity's shareStarted flag in onStart. onComplete
 * changes no state, so the flag stays set after the post ends.
 */
package com.belvedor.yibo.activity.betting;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class TaskListShareListener implements SocializeListeners.SnsPostListener {
	final Task_List_Activity  activity;

	TaskListShareListener(Task_List_Activity activity){
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.shareStarted = true;
	}

	@Override
	public void onComplete(SHARE_MEDIA share_media, int i, SocializeEntity entity) {

	}
}
