/*
 * Resets the front card slot to its first look after a click: path emptied, front placeholder
 * shown, the layout selected with the add label and plus icon, submit disabled, and the delete and
 * status views hidden.
 */
package com.belvedor.yibo.activity.me;

import android.view.View;

import com.belvedor.yibo.R;
import com.belvedor.yibo.tools.util.Logger;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/** This listener is bind to the front card clear button in Real_Information_Activity, it is used for resetting the card picture */
class RealInfoFrontCardResetListener implements android.view.View.OnClickListener
{
	final Real_Information_Activity activity;

	RealInfoFrontCardResetListener(Real_Information_Activity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0)
	{
		NBSEventTraceEngine.onClickEventEnter(arg0, this);
		// This log call writes a fixed marker and changes no state.
		Logger.logMessage("zzzzzxxxxx");
		activity.frontImagePath = "";
		activity.frontCardImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.identitycard_front));
		activity.frontAddLayout.setSelected(true);
		activity.frontAddText.setText(" 添加");
		activity.frontAddIcon.setBackgroundResource(R.drawable.real_information_plus);
		// With no front picture left, the submit button is disabled.
		activity.submitButton.setEnabled(false);

		activity.frontDeleteButton.setVisibility(View.GONE);
		activity.frontStatusView.setVisibility(View.GONE);
		NBSEventTraceEngine.onClickEventExit();
	}
}
