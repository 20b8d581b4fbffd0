/*
 * Enables the given button exactly while the watched field holds at least one character; the login
 * pages attach it to their code and password inputs.
 */
package com.belvedor.yibo.activity.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** The watcher of a code or password input: the confirm button is enabled once something is typed */
class CodeWatcher implements TextWatcher
{
	final View button;

	CodeWatcher(View button)
	{
		this.button = button;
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
		button.setEnabled(s.length() > 0);
	}
}
