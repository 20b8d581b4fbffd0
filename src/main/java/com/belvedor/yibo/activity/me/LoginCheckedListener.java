package com.belvedor.yibo.activity.me;

import android.widget.CompoundButton;

import com.belvedor.yibo.tools.util.AppPreferences;

/** The check box listener in login activity, it stores the checked state */
class LoginCheckedListener implements CompoundButton.OnCheckedChangeListener
{
	final Login_Activity activity;

	LoginCheckedListener(Login_Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * Every toggle is written to preferences at once.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		AppPreferences.saveRememberPassword(isChecked);
	}
}
