/*
 * Ends the welcome screen once its animation finishes by opening the main activity and then
 * finishing the welcome activity, so Back from the main screen does not return to it.
 */
package com.belvedor.yibo.activity.main;

import android.content.Intent;
import android.view.animation.Animation;

class WelcomeAnimEndListener implements Animation.AnimationListener
{
	final Welcome_Activity activity;

	WelcomeAnimEndListener(Welcome_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
		
	}

	@Override
	public void onAnimationEnd(Animation animation)
	{
		activity.startActivity(new Intent(activity, Main_Activity.class));
		activity.finish();
	}

	@Override
	public void onAnimationRepeat(Animation animation)
	{

	}
}
