/*
 * Resets the login form whenever the phone number changes, and the reset depends on whether the
 * activity is in password or code login mode.
 */
package com.belvedor.yibo.activity.me;

import android.text.Editable;
import android.text.TextWatcher;

/** The watcher listener of the phone input in login activity */
class LoginPhoneWatcher implements TextWatcher
{
	final Login_Activity activity;

	LoginPhoneWatcher(Login_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{

	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// In password mode the typed password is wiped and the get-code button is left untouched.
		if (activity.isPasswordLogin)
		{
			activity.passwordEdit.setText("");
		}
		else
		{
			activity.codeEdit.setText("");

			// Get-code is enabled only at exactly 11 characters with no countdown running; for
			// example, 11 digits typed during a countdown keep it disabled.
			if (s.length() == 11)
			{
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
				activity.getCodeButton.setEnabled(false);
			}
		}
		// In both modes login is disabled after any change to the number.
		activity.loginButton.setEnabled(false);
	}
}
