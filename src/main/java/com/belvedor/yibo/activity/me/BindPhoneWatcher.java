/*
 * Checks the phone number again after every edit on the bind phone screen, deciding whether the
 * get-code button can be pressed and resetting the code step.
 */
package com.belvedor.yibo.activity.me;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** The watcher listener for phone number input in bind phone activity */
class BindPhoneWatcher implements TextWatcher
{
	final Login_Third_BindPhone_Activity activity;

	BindPhoneWatcher(Login_Third_BindPhone_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
	{

	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3)
	{

	}

	@Override
	public void afterTextChanged(Editable arg0)
	{
		// A number is valid only at exactly 11 characters; for example, 10 or 12 digits leave the
		// get-code button disabled.
		if ((!TextUtils.isEmpty(activity.phoneEdit.getText().toString()) && (activity.phoneEdit.getText().toString().length() == 11)))
		{
			activity.isPhoneValid = true;
			// While a countdown runs, the button stays disabled even for a valid number, so
			// editing cannot cut the wait short.
			if (activity.isCounting)
			{
				activity.getCodeButton.setEnabled(false);
			}
			else
			{
				activity.getCodeButton.setEnabled(true);
			}
		}
		else
		{
			activity.isPhoneValid = false;
			activity.getCodeButton.setEnabled(false);
		}
		// Any edit discards the code already typed, so it is cleared and the bind button disabled.
		activity.codeEdit.setText("");
		activity.bindButton.setEnabled(false);
	}
}
