/*
 * Drives the welcome animation: the splash view is hidden as the animation starts, and when it
 * ends the main activity is started and the welcome activity finished.
 */
package com.belvedor.yibo.activity.main;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;

class WelcomeAnimListener implements Animation.AnimationListener
{
	final Welcome_Activity activity;

	WelcomeAnimListener(Welcome_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation)
	{
		// INVISIBLE rather than GONE keeps the splash view's space in the layout, so the
		// surrounding views do not shift.
		activity.splashView.setVisibility(View.INVISIBLE);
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
