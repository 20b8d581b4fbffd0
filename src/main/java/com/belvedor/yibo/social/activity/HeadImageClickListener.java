/*
 * Handles taps on the avatar on a timeline page. On the user's own page it opens the screen for
 * choosing how to change the avatar. On another user's page, and only when canViewHeadImage is
 * set, it opens Social_HeadImage_Activity with the image URL and the tapped view's on-screen
 * position and size. If neither flag is set, the tap does nothing.
 */
package com.belvedor.yibo.social.activity;

import android.content.Intent;
import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.activity.me.Change_HeadImage_way_Activity;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 
 * description: 头像监听器
 */
class HeadImageClickListener implements View.OnClickListener {

	final Social_User_TimeLine_Activity activity;

	HeadImageClickListener(Social_User_TimeLine_Activity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		if (activity.isSelf) {
			Logger.log("xsxsxsx", "zxzxz");
			// 前往头像获取方式页面
			Intent intent0 = new Intent(activity,
					Change_HeadImage_way_Activity.class);
			// Request code 170 identifies the avatar-change result.
			activity.startActivityForResult(intent0,170);
			// 动画效果
			activity.overridePendingTransition(R.anim.slide_in_right,
					R.anim.slide_out_left);
		} else if(activity.canViewHeadImage) {
			
			// 前往显示原头像页面
			Intent intent1 = new Intent(activity,
					Social_HeadImage_Activity.class);
			// 传入用户头像url
			intent1.putExtra("head_img_url", activity.headImageUrl);
			// 传入头像位置参数
			int coordinates[] = new int[2];
			// getLocationOnScreen fills the array with absolute x then y, so the target screen
			// receives screen coordinates rather than coordinates relative to the parent.
			v.getLocationOnScreen(coordinates);
			intent1.putExtra("locationX", coordinates[0]);
			intent1.putExtra("locationY", coordinates[1]);
			// 传入头像尺寸参数
			intent1.putExtra("width", v.getWidth());
			intent1.putExtra("height", v.getHeight());
			Logger.log("intent.putExtra",
					v.getWidth() + ";;;;;" + v.getHeight());
			// 启动Social_HeadImage_Activity
			activity.startActivity(intent1);
			// Passing 0, 0 turns off the window transition for this launch.
			activity.overridePendingTransition(0, 0);
			
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
